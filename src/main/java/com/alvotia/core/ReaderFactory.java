/*
 * Creates buffered readers, either around an existing Reader or over a named file opened with
 * FileReader.
 */
package com.alvotia.core;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

public class ReaderFactory {
    public BufferedReader wrap(Reader reader) {
        return new BufferedReader(reader);
    }

    public BufferedReader openFile(String filename) throws FileNotFoundException {
        return new BufferedReader(new FileReader(filename));
    }
}
