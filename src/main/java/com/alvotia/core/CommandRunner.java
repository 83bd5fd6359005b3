package com.alvotia.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command (with the given environment, or the process's own when null) and reads its
 * output. Each method returns null when the command cannot be run or read.
 */
public class CommandRunner {

    public InputStream execStream(String[] command, String[] environment) {
        try {
            return Runtime.getRuntime().exec(command, environment).getInputStream();
        } catch (Throwable anything) {
            return null;
        }
    }

    public String[] execLines(String[] command, String[] environment) {
        try (BufferedReader in = reader(command, environment)) {
            List<String> lines = new ArrayList<>();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lines.add(line);
            }
            return lines.toArray(new String[0]);
        } catch (Throwable anything) {
            return null;
        }
    }

    public String execFirstLine(String[] command, String[] environment) {
        try (BufferedReader in = reader(command, environment)) {
            return in.readLine();
        } catch (Throwable anything) {
            return null;
        }
    }

    /** The first line, truncated to capacity characters, as FileUtils.readFirstLine reads a file. */
    public String execLimitedLine(String[] command, int capacity) {
        String line = execFirstLine(command, null);
        return line != null ? line.substring(0, Math.min(line.length(), capacity)) : null;
    }

    private static BufferedReader reader(String[] command, String[] environment) throws Exception {
        return new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(command, environment).getInputStream()));
    }
}
