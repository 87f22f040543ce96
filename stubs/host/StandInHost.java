// Stand-in for the remote host testapp.example, which can't be had here. It serves, from one data
// folder (a sub-folder of images per category), what the app reads under /amazingwallpr/: the
// directory index of the packs, each pack as a zip of its folder, the category and wallpaper JSON
// API and the images. It serves HTTPS with a certificate for testapp.example made at the first
// start with the JDK's keytool, which the JVM's HTTPS then trusts alone; start() points the JVM's
// HTTPS proxy setting at a tunnel to it, so the app's addresses stay.
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInHost {
    static final String ROOT = "/amazingwallpr/";
    static final String ADDRESS = "https://testapp.example" + ROOT;
    static final int PAGE_SIZE = 2;
    private static SSLContext tls;
    private static ServerSocket proxy;

    private final File data;

    private StandInHost(File data) {
        this.data = data;
    }

    /** Serves data over TLS on a free port of 127.0.0.1 and tunnels the JVM's HTTPS to it. */
    public static HttpServer start(File data) throws IOException {
        if (tls == null) {
            tls = selfSigned();
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", new StandInHost(data)::handle);
        server.start();
        if (proxy != null) {
            proxy.close();
        }
        ServerSocket tunnel = new ServerSocket(0, 50, server.getAddress().getAddress());
        proxy = tunnel;
        new Thread(() -> tunnel(tunnel, server.getAddress().getPort())).start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        return server;
    }

    /** A new key pair and certificate for testapp.example, the only one that the context trusts. */
    private static SSLContext selfSigned() throws IOException {
        File folder = Files.createTempDirectory("standin").toFile();
        File store = new File(folder, "host.p12");
        folder.deleteOnExit();
        store.deleteOnExit();
        char[] password = "standin".toCharArray();
        try {
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storepass", "standin", "-alias", "host", "-keyalg", "EC",
                    "-dname", "CN=testapp.example", "-ext", "SAN=dns:testapp.example").start().waitFor();
            KeyStore keyStore = KeyStore.getInstance(store, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** The HTTPS proxy: each CONNECT, whatever its address, becomes a tunnel to the server's port. */
    private static void tunnel(ServerSocket tunnel, int port) {
        while (true) {
            try {
                Socket client = tunnel.accept();
                new Thread(() -> relay(client, port)).start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static void relay(Socket client, int port) {
        try (client; Socket server = new Socket(client.getLocalAddress(), port)) {
            InputStream request = client.getInputStream();
            // the CONNECT request's head ends with an empty line
            for (int tail = 0; tail != 0x0D0A0D0A; ) {
                int b = request.read();
                if (b < 0) {
                    return;
                }
                tail = tail << 8 | b;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> pipe(client, server)).start();
            pipe(server, client);
        } catch (IOException stopped) {
            // the server has stopped: the client sees its tunnel close
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException closed) {
            // the other side closed the tunnel
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        if (path.equals(ROOT)) {
            body = index().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals(ROOT + "api/categories")) {
            body = categories().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals(ROOT + "api/wallpapers") && query != null) {
            body = wallpapers(param(query, "category_id"), Integer.parseInt(param(query, "page")))
                    .getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(ROOT) && path.endsWith(".zip")) {
            File folder = new File(data, path.substring(ROOT.length(), path.length() - 4));
            body = folder.isDirectory() ? zip(folder) : null;
        } else if (path.startsWith(ROOT + "images/")) {
            File file = new File(data, path.substring((ROOT + "images/").length()));
            body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private File[] folders() {
        File[] folders = data.listFiles(File::isDirectory);
        Arrays.sort(folders);
        return folders;
    }

    private static File[] images(File folder) {
        File[] images = folder.listFiles(File::isFile);
        Arrays.sort(images);
        return images;
    }

    /** Apache's table-style index: a th header row, the parent-directory row, a row per pack. */
    private String index() {
        StringBuilder html = new StringBuilder("<html><body><h1>Index of ").append(ROOT).append("</h1><table>")
                .append("<tr><th></th><th>Name</th><th>Last modified</th><th>Size</th><th>Description</th></tr>")
                .append("<tr><td>[PARENTDIR]</td><td><a href=\"/\">Parent Directory</a></td><td></td><td>-</td><td></td></tr>");
        for (File folder : folders()) {
            String name = folder.getName() + ".zip";
            // The Last modified column gives every pack the same fixed text, and the Size column
            // gives its image count. Apache's index, by contrast, shows each entry's own
            // modification time and size.
            html.append("<tr><td>[   ]</td><td><a href=\"").append(name).append("\">").append(name)
                    .append("</a></td><td>2026-01-01 00:00</td><td>").append(images(folder).length)
                    .append(" images</td><td></td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File image : images(folder)) {
                zip.putNextEntry(new ZipEntry(image.getName()));
                zip.write(Files.readAllBytes(image.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Categories are the folders by name, with ids 1, 2, ... in that order. */
    private String categories() {
        List<Map<String, Object>> items = new ArrayList<>();
        File[] folders = folders();
        for (int i = 0; i < folders.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("name", folders[i].getName());
            File[] images = images(folders[i]);
            item.put("description", images.length + " wallpapers");
            item.put("images", images.length > 0 ? imageUrl(folders[i], images[0]) : "");
            items.add(item);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("response_type", "success");
        response.put("data", items);
        response.put("response_message", "Categories");
        return new Gson().toJson(response);
    }

    /** One page of PAGE_SIZE images; an unknown category has none. */
    private String wallpapers(String categoryId, int page) {
        File[] folders = folders();
        int index = Integer.parseInt(categoryId) - 1;
        File[] images = index >= 0 && index < folders.length ? images(folders[index]) : new File[0];
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(images.length, page * PAGE_SIZE); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("thumb_image", imageUrl(folders[index], images[i]));
            item.put("img_url", imageUrl(folders[index], images[i]));
            items.add(item);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", "success");
        response.put("message", "Wallpapers");
        response.put("totalItems", images.length);
        response.put("data", items);
        return new Gson().toJson(response);
    }

    private static String imageUrl(File folder, File image) {
        return ADDRESS + "images/" + folder.getName() + "/" + image.getName();
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "0";
    }
}
