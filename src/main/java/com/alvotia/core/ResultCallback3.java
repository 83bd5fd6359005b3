package com.alvotia.core;

/**
 * Интерфейс‑коллбэк, принимающий результат.
 */
public interface ResultCallback3 {
    /**
     * Обрабатывает результат.
     *
     * @param status   строка со статусом
     * @param reason   код/описание причины
     * @param listener связанный listener
     */
    void onResult(String status, String reason, Listener2 listener);
}
