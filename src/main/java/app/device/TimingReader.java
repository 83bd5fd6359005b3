/*
 * Runs a shell command on a file and turns its output into a TimeTriple of three longs.
 * TimestampParser reads each value from the same output using a different label. The first step
 * that fails ends the chain and its Failure is returned unchanged, so the result is either a
 * Success holding the triple or the earliest Failure.
 */
package app.device;

import kotlin.NoWhenBranchMatchedException;

import collections.CollectionUtils;

public final class TimingReader {
    public final TimestampParser repository;

    public TimingReader(TimestampParser repository) {
        this.repository = repository;
    }

    public final BaseReader readTimings(String file) {
        // The command name comes from TimingCommandName, and the file path is passed as its only
        // argument.
        String[] command = new String[]{TimingCommandName.INSTANCE.read(), file};
        BaseReader result = ShellCommandRunner.runCommand(CollectionUtils.listOf(command));
        // Every result must be Success or Failure; any other BaseReader subtype throws
        // NoWhenBranchMatchedException.
        if (result instanceof Success) {
            String output = (String) ((Success) result).value;
            BaseReader atimeResult = TimestampParser.parseTimestampLine(repository, output, OsInfoReader.INSTANCE.read());
            if (atimeResult instanceof Success) {
                long atime = ((Number) ((Success) atimeResult).value).longValue();
                BaseReader mtimeResult = TimestampParser.parseTimestampLine(repository, output, WifiInfoReader.INSTANCE.read());
                if (mtimeResult instanceof Success) {
                    long mtime = ((Number) ((Success) mtimeResult).value).longValue();
                    BaseReader ctimeResult = TimestampParser.parseTimestampLine(repository, output, CtimeLabel.INSTANCE.read());
                    if (ctimeResult instanceof Success) {
                        long ctime = ((Number) ((Success) ctimeResult).value).longValue();
                        // The triple keeps parse order, using labels from OsInfoReader,
                        // WifiInfoReader and CtimeLabel in turn.
                        return new Success(new TimeTriple(atime, mtime, ctime));
                    }
                    if (ctimeResult instanceof Failure) {
                        return ctimeResult;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                if (mtimeResult instanceof Failure) {
                    return mtimeResult;
                }
                throw new NoWhenBranchMatchedException();
            }
            if (atimeResult instanceof Failure) {
                return atimeResult;
            }
            throw new NoWhenBranchMatchedException();
        }
        if (result instanceof Failure) {
            return result;
        }
        throw new NoWhenBranchMatchedException();
    }
}
