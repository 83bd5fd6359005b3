package com.alvotia.core;

public interface ResultSource2 {

    TimestampRecord fetch();
}
