package com.alvotia.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A file per key in one directory; a key's file name is the key between the given prefix and suffix.
 */
public class TaggedFileStore {
    private final File directory;
    private final String prefix;
    private final String suffix;

    public TaggedFileStore(File directory, String prefix, String suffix) {
        this.directory = directory;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    private File fileFor(String key) {
        return new File(directory, prefix + key + suffix);
    }

    public synchronized void write(String key, byte[] value) throws IOException {
        try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(value);
        }
    }

    public synchronized boolean contains(String key) {
        return fileFor(key).exists();
    }

    public synchronized byte[] read(String key) throws IOException {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        }
        return bytes;
    }

    public synchronized void remove(String key) {
        fileFor(key).delete();
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            if (name.startsWith(prefix) && name.endsWith(suffix)) f.delete();
        }
    }
}
