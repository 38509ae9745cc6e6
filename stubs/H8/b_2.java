// Stands in for the renamed Firebase CrossProcessLock: a(context) takes the lock (null when it
// cannot), b() releases it.
package H8;

import android.content.Context;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class b_2 {
    private final FileChannel channel;
    private final FileLock lock;

    private b_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static b_2 a(Context context) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new b_2(channel, channel.lock());
        } catch (Exception e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception ignored) {
                }
            }
            // Any failure gives null here without logging, unlike Firebase's CrossProcessLock,
            // which logs the error before returning null.
            return null;
        }
    }

    public void b() {
        try {
            lock.release();
            channel.close();
        } catch (Exception ignored) {
        }
    }
}
