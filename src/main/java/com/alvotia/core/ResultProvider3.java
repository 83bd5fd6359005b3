package com.alvotia.core;

/**
 * Провайдер {@code String}‑пар: {@code (ключ, значение)}.
 */
public interface ResultProvider3 {

    /**
     * @return пара «ключ–значение»
     */
    StringPair getResult();
}
