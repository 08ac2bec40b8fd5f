package com.velralin.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Reads multipart/form-data bodies (the app's attachment and picture uploads). */
public final class Multipart {

    public static final class Part {
        public final String name;
        /** null for a text part. */
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** The part of that name, or null. */
    public static Part find(List<Part> parts, String name) {
        for (Part p : parts) {
            if (name.equals(p.name)) return p;
        }
        return null;
    }

    /** The text of the part of that name, or null. */
    public static String text(List<Part> parts, String name) {
        Part p = find(parts, name);
        return p == null ? null : p.text();
    }

    static List<Part> parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw HttpError.badRequest("Not a multipart body");
        }
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) throw HttpError.badRequest("Multipart body without boundary");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            parts.add(new Part(name, filename, type, data));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
