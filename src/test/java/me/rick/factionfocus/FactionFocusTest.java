package me.rick.factionfocus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class FactionFocusTest {
    private static final String[] FOCUSING = {"join Alice danasfactionfocus.use", "join Ann danasfactionfocus.*", "join Bob",
            "Alice /f create Red", "Ann /f join Red", "Bob /f create Blue", "Alice /focus Bob"};

    @TempDir
    Path server;

    //Runs the stand-in server in its own JVM, as the README's start command does, and gives what it prints
    private String run(String... lines) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "org.bukkit.craftbukkit.Main")
                .directory(server.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes());
        }
        return new String(process.getInputStream().readAllBytes());
    }
    private String runFocusing(String... lines) throws Exception {
        return run(Stream.concat(Stream.of(FOCUSING), Stream.of(lines)).toArray(String[]::new));
    }
    private static void assertPrints(String out, String... lines) {
        for (String line : lines) {
            assertTrue(out.contains(line + "\n"), () -> "missing: " + line + "\nin:\n" + out);
        }
    }

    @Test
    void langYmlIsWrittenAndItsEditedMessageIsSent() throws Exception {
        run("console /focus");
        Path lang = server.resolve("plugins/DanasFactionFocus/lang.yml");
        Map<String, Object> written = new Yaml().load(Files.readString(lang));
        for (Lang message : Lang.values()) {
            assertEquals(message.getDefault(), written.get(message.getPath()));
        }
        Files.writeString(lang, Files.readString(lang).replace("Sorry but that can only be run by a player!", "&cPlayers only!"));
        assertPrints(run("console /focus"), "[console] §3Dana's Faction Focus§7: §cPlayers only!");
    }
}
