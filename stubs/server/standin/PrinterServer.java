/*
 * Stand-in for the shop's network receipt printer (a device): it takes ESC/POS connections on a
 * port of this machine and keeps what each connection sent, as a real printer would print it.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterServer {
    private final ServerSocket socket;
    /** What each connection sent, oldest first. */
    public final List<ByteArrayOutputStream> jobs = new CopyOnWriteArrayList<>();

    public PrinterServer() {
        try {
            socket = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    ByteArrayOutputStream job = new ByteArrayOutputStream();
                    jobs.add(job);
                    new Thread(() -> read(client, job), "printer-job").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "printer");
        accept.setDaemon(true);
        accept.start();
    }

    private static void read(Socket client, ByteArrayOutputStream job) {
        try (InputStream in = client.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                synchronized (job) {
                    job.write(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
            // the app closed the connection
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** All text printed so far (ESC/POS prints Chinese in GB18030), control bytes left in. */
    public String printed() {
        StringBuilder text = new StringBuilder();
        for (ByteArrayOutputStream job : jobs) {
            synchronized (job) {
                text.append(new String(job.toByteArray(), Charset.forName("GB18030")));
            }
        }
        return text.toString();
    }
}
