// Stand-in for the app's backend: its files and pictures. It plays the object storage (STS
// credentials, PUT and GET of objects, ranged downloads), serves the agreement pages, draws
// captcha pictures and reads the QR code in an uploaded picture.
package server;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import server.BackendServer.Call;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Files {
    static final String BUCKET = "invoice";
    /** The lit segments (a..g) of each digit, as in a seven-segment display. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("h5/agreement.html", "用户协议");
        PAGES.put("h5/privacy.html", "隐私政策");
        PAGES.put("h5/vip.html", "会员服务协议");
    }

    private Files() {
    }

    /** Serves what is no API call; false when the request is one. */
    static boolean serve(BackendServer s, Call call) throws IOException {
        if (call.path.equals("aliyun/oss/sts")) {
            // The key id, secret, token and expiry are the same fixed strings on every request,
            // whereas a real STS service issues fresh temporary credentials that expire.
            String sts = "{\"StatusCode\":200,\"AccessKeyId\":\"STS.standin\",\"AccessKeySecret\":\"standin\","
                    + "\"SecurityToken\":\"standin\",\"Expiration\":\"2099-01-01T00:00:00Z\"}";
            BackendServer.send(call.exchange, 200, "application/json", sts.getBytes(StandardCharsets.UTF_8), null);
            return true;
        }
        if ("PUT".equals(call.method)) {
            s.objects.put(call.path, call.raw);
            Map<String, String> headers = new HashMap<>();
            headers.put("ETag", "\"" + md5(call.raw).toUpperCase() + "\"");
            headers.put("x-oss-request-id", s.newId("req"));
            BackendServer.send(call.exchange, 200, "text/plain", new byte[0], headers);
            return true;
        }
        if (PAGES.containsKey(call.path)) {
            String title = PAGES.get(call.path);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
            BackendServer.send(call.exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
            return true;
        }
        byte[] bytes = s.objects.get(call.path);
        if (bytes == null || !"GET".equals(call.method)) {
            return false;
        }
        String range = call.exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            // The header is read as one start-end pair. HTTP defines a suffix range such as
            // bytes=-500 as the last 500 bytes; here it leaves the first bound empty, and
            // Integer.parseInt throws. A list of several ranges, which HTTP answers with a
            // multipart reply, fails the same way here.
            String[] bounds = range.substring(6).split("-");
            int from = Integer.parseInt(bounds[0]);
            int to = bounds.length > 1 && !bounds[1].isEmpty() ? Math.min(Integer.parseInt(bounds[1]), bytes.length - 1) : bytes.length - 1;
            byte[] part = new byte[Math.max(0, to - from + 1)];
            System.arraycopy(bytes, from, part, 0, part.length);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            BackendServer.send(call.exchange, 206, "application/octet-stream", part, headers);
            return true;
        }
        if (s.dropAfter >= 0) {
            int sent = s.dropAfter;
            s.dropAfter = -1;
            call.exchange.sendResponseHeaders(200, bytes.length);
            call.exchange.getResponseBody().write(bytes, 0, sent);
            call.exchange.getResponseBody().flush();
            call.exchange.close();
            return true;
        }
        BackendServer.send(call.exchange, 200, "application/octet-stream", bytes, null);
        return true;
    }

    /** An uploaded object's url as the app builds it (bucket before the host) made the path-style url this server answers. */
    static String normalize(String url) {
        if (url == null || !url.contains("//" + BUCKET + ".")) return url;
        URI uri = URI.create(url.replace("//" + BUCKET + ".", "//"));
        return uri.getScheme() + "://" + uri.getRawAuthority() + "/" + BUCKET + uri.getRawPath();
    }

    /** The stored object key of a url. */
    static String key(String url) {
        if (url == null) return null;
        return URI.create(normalize(url)).getPath().substring(1);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the QR code in a picture, or null. */
    static String decodeQr(byte[] picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) return null;
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))), hints).getText();
        } catch (IOException | NotFoundException e) {
            return null;
        }
    }

    /** The digits drawn as seven-segment figures, as a Base64 PNG. */
    static String captchaPng(String digits) {
        BufferedImage image = new BufferedImage(30 * digits.length() + 10, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x2B, 0x7C, 0xF6));
        for (int i = 0; i < digits.length(); i++) {
            int x = 10 + 30 * i;
            String lit = SEGMENTS[digits.charAt(i) - '0'];
            if (lit.indexOf('a') >= 0) g.fillRect(x, 5, 20, 4);
            if (lit.indexOf('b') >= 0) g.fillRect(x + 16, 5, 4, 20);
            if (lit.indexOf('c') >= 0) g.fillRect(x + 16, 25, 4, 20);
            if (lit.indexOf('d') >= 0) g.fillRect(x, 41, 20, 4);
            if (lit.indexOf('e') >= 0) g.fillRect(x, 25, 4, 20);
            if (lit.indexOf('f') >= 0) g.fillRect(x, 5, 4, 20);
            if (lit.indexOf('g') >= 0) g.fillRect(x, 23, 20, 4);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
