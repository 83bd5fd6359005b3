package com.alvotia.core;

/**
 * Интерфейс для объектов, которые могут предоставлять своё имя.
 */
public interface NameProvider {

    /**
     * Возвращает имя текущего компонента.
     *
     * @return строковое имя, идентифицирующее объект
     */
    String getName();
}
