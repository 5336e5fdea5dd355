// Stand-in for the Bukkit server API: a YAML config read by dotted paths, falling back to defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<Object, Object> root;
    private final Map<Object, Object> defaults;

    public FileConfiguration(InputStream saved, InputStream bundled) {
        root = read(saved);
        defaults = read(bundled);
    }

    private static Map<Object, Object> read(InputStream in) {
        Map<Object, Object> map = in == null ? null : new Yaml().<Map<Object, Object>>load(in);
        return map == null ? new LinkedHashMap<Object, Object>() : map;
    }

    public Options options() { return new Options(); }

    public class Options {
        /** Copies every default that the config lacks into it, so that a save writes them. */
        public Options copyDefaults(boolean value) {
            // Defaults are merged into the config at once, and passing false undoes nothing; in
            // Bukkit, copyDefaults only sets a flag that is consulted whenever values are read or
            // saved, so it can be switched off again.
            if (value) {
                copy(defaults, root);
            }
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    private static void copy(Map<Object, Object> from, Map<Object, Object> to) {
        for (Map.Entry<Object, Object> entry : from.entrySet()) {
            Object have = to.get(entry.getKey());
            if (have == null) {
                to.put(entry.getKey(), entry.getValue());
            } else if (have instanceof Map && entry.getValue() instanceof Map) {
                copy((Map<Object, Object>) entry.getValue(), (Map<Object, Object>) have);
            }
        }
    }

    public boolean contains(String path) { return get(path) != null; }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public Object get(String path) {
        Object value = find(root, path);
        return value != null ? value : find(defaults, path);
    }

    /** Walks the dotted path; numeric YAML keys match their written form. */
    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) {
            Object next = null;
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    if (String.valueOf(entry.getKey()).equals(key)) {
                        next = entry.getValue();
                    }
                }
            }
            node = next;
        }
        return node;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(root, out);
        }
    }
}
