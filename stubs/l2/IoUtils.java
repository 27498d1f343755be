// Stand-in for okhttp3.internal.Util as copied into IdleCleanupTask.
package l2;

import java.io.IOException;
import java.net.Socket;

public class IoUtils {
    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
