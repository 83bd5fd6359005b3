package com.alvotia.core;

public interface ResultProvider2 {
    StringPair2 getResult();
}
