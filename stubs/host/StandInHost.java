// Stand-in for the remote host testapp.example, which can't be had here. It serves, from one data
// folder (a sub-folder of images per category), what the app reads under /amazingwallpr/: the
// directory index of the packs, each pack as a zip of its folder, the category and wallpaper JSON
// API and the images. start() points the JVM's proxy setting at it, so the app's addresses stay.
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInHost {
    static final String ROOT = "/amazingwallpr/";
    static final String ADDRESS = "http://testapp.example" + ROOT;
    static final int PAGE_SIZE = 2;

    private final File data;

    private StandInHost(File data) {
        this.data = data;
    }

    /** Serves data on a free port of 127.0.0.1 and routes the JVM's HTTP through it. */
    public static HttpServer start(File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new StandInHost(data)::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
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
