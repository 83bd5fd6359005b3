package com.alvotia.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command and reads its output. Each exec method returns its second argument when the
 * command cannot be run or read (execFirstLine also when it prints nothing).
 */
public class CommandRunner {

    public InputStream execStream(String[] command, InputStream fallback) {
        try {
            return Runtime.getRuntime().exec(command).getInputStream();
        } catch (Throwable anything) {
            return fallback;
        }
    }

    public String[] execLines(String[] command, String[] fallback) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(command).getInputStream()))) {
            List<String> lines = new ArrayList<>();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lines.add(line);
            }
            return lines.toArray(new String[0]);
        } catch (Throwable anything) {
            return fallback;
        }
    }

    public String execFirstLine(String[] command, String fallback) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(command).getInputStream()))) {
            String line = in.readLine();
            return line != null ? line : fallback;
        } catch (Throwable anything) {
            return fallback;
        }
    }

    /** The first line, truncated to capacity characters, as FileUtils.readFirstLine reads a file. */
    public String execLimitedLine(String[] command, int capacity) {
        String line = execFirstLine(command, null);
        return line != null ? line.substring(0, Math.min(line.length(), capacity)) : null;
    }
}
