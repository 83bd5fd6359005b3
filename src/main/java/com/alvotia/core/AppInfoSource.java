package com.alvotia.core;

import java.util.List;

public interface AppInfoSource {
    List<SdkConfig3> buildAppInfoList();
}
