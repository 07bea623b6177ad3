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

/**
 * Each test starts a fresh server in a new temporary directory, feeds it a line script and checks
 * what it prints.
 */
class FactionFocusTest {
    /**
     * Shared opening: Alice creates Red and Ann joins it, Bob creates Blue, then Alice focuses
     * Bob. Ann holds only the wildcard permission, and Bob holds none.
     */
    private static final String[] FOCUSING = {"join Alice danasfactionfocus.use", "join Ann danasfactionfocus.*", "join Bob",
            "Alice /f create Red", "Ann /f join Red", "Bob /f create Blue", "Alice /focus Bob"};

    @TempDir
    Path server;

    //Runs the stand-in server in its own JVM, as the README's start command does, and gives what it prints
    private String run(String... lines) throws Exception {
        // Same java and classpath as this JVM, so the stubs and the plugin load. The temporary
        // directory becomes the server's folder.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "org.bukkit.craftbukkit.Main")
                .directory(server.toFile()).redirectErrorStream(true).start();
        // Closing stdin ends the script. Until then the server waits for lines and the read below
        // never returns.
        try (OutputStream in = process.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes());
        }
        // Stderr is merged in, so the server's failures show up in assertion messages.
        return new String(process.getInputStream().readAllBytes());
    }
    private String runFocusing(String... lines) throws Exception {
        return run(Stream.concat(Stream.of(FOCUSING), Stream.of(lines)).toArray(String[]::new));
    }
    private static void assertPrints(String out, String... lines) {
        for (String line : lines) {
            // The newline makes each expected line end where the printed line ends.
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
        // Edits a default message, so the next run must read the file again and turn &c into §c.
        Files.writeString(lang, Files.readString(lang).replace("Sorry but that can only be run by a player!", "&cPlayers only!"));
        assertPrints(run("console /focus"), "[console] §3Dana's Faction Focus§7: §cPlayers only!");
    }

    @Test
    void focusTellsColoursAndDisguisesTheFactionAndSwitchesTarget() throws Exception {
        // Ann, Alice's faction mate, retargets to the factionless Carl, so the old focus must be
        // called off before the new one is announced.
        String out = runFocusing("look Ann", "look Bob", "join Carl", "Ann /focus Carl");
        assertPrints(out, "[Alice] §5Alice §6has focused §5Bob§6.", "[Ann] §5Alice §6has focused §5Bob§6.",
                "Ann sees Alice: prefix \"\", disguise SILVERFISH", "Ann sees Bob: prefix \"§d\", disguise none",
                "Bob sees Bob: prefix \"§d\", disguise none", "Bob sees Ann: prefix \"\", disguise none",
                "[Alice] §5Ann §6called off the focus on §5Bob§6.\n[Ann] §5Ann §6called off the focus on §5Bob§6.\n"
                        + "[Alice] §5Ann §6has focused §5Carl§6.");
    }

    @Test
    void focusIsRefused() throws Exception {
        String out = runFocusing("console /focus Bob", "Bob /focus Alice", "join Dan danasfactionfocus.use", "Dan /focus Bob",
                "Alice /focus Ann", "Alice /focus Zed");
        assertPrints(out, "[console] §3Dana's Faction Focus§7: Sorry but that can only be run by a player!",
                "[Bob] §3Dana's Faction Focus§7: §3§lLacking Permissions",
                "[Dan] §6You can't focus players when not in a faction.",
                "[Alice] §6You can't focus a player in your own faction.", "[Alice] §3Dana's Faction Focus§7: §cInvalid args!");
    }

    @Test
    void focusOffCallsItOff() throws Exception {
        String out = runFocusing("team Staff [Staff] Ann", "Ann /focus off", "look Ann", "look Bob", "Alice /focus stop");
        assertPrints(out, "[Alice] §5Ann §6called off the focus on §5Bob§6.", "Ann sees Alice: prefix \"\", disguise none",
                "Ann sees Ann: prefix \"[Staff]\", disguise none", "Bob sees Ann: prefix \"[Staff]\", disguise none",
                "Ann sees Bob: prefix \"\", disguise none", "[Alice] §6Your faction is currently not focusing anyone!");
    }

    @Test
    void helpAndNoArgumentShowTheCommands() throws Exception {
        String out = run("join Alice danasfactionfocus.use", "Alice /focus help", "Alice /focus");
        assertPrints(out, "[Alice] §l§5Commands:", "[Alice] §7/focus player", "[Alice] §7 §3Coded by Dana aka QuietMaple",
                "[Alice] §3Dana's Faction Focus§7: §cInvalid args!");
        // Three pieces means the credit line is printed exactly twice: once for help and once for
        // the bare command.
        assertEquals(3, out.split("Coded by Dana").length);
    }

    @Test
    void connectingMemberRejoinsTheFocus() throws Exception {
        String out = runFocusing("quit Ann", "join Ann", "join Carl", "look Ann", "look Alice");
        assertPrints(out, "[Carl] §6Hello §5Carl§6.", "Ann sees Bob: prefix \"§d\", disguise none",
                "Ann sees Alice: prefix \"\", disguise SILVERFISH", "Alice sees Ann: prefix \"\", disguise SILVERFISH");
        // Checked without assertPrints' line end, so text may follow the name.
        assertTrue(out.contains("[Ann] §6Your faction is currently focusing §5Bob"));
    }

    @Test
    void disconnectingMemberLeavesTheOthersDisguised() throws Exception {
        String out = runFocusing("join Amy", "Amy /f join Red", "quit Ann", "look Alice");
        assertPrints(out, "Alice sees Amy: prefix \"\", disguise SILVERFISH", "Alice sees Bob: prefix \"§d\", disguise none");
    }

    @Test
    void factionJoinerJoinsTheFocusOneTickLater() throws Exception {
        // Each script line is followed by one tick, so the delayed join has run by look Amy.
        String out = runFocusing("join Amy", "Amy /f join Red", "look Amy", "look Alice");
        assertPrints(out, "Amy sees Bob: prefix \"§d\", disguise none", "Amy sees Alice: prefix \"\", disguise SILVERFISH",
                "Alice sees Amy: prefix \"\", disguise SILVERFISH");
        assertTrue(out.contains("[Amy] §6Your faction is currently focusing §5Bob"));
    }

    @Test
    void factionLeaverIsTakenOutOfTheFocus() throws Exception {
        String out = runFocusing("Ann /f leave", "look Ann", "look Alice");
        assertPrints(out, "Ann sees Bob: prefix \"\", disguise none", "Ann sees Alice: prefix \"\", disguise none",
                "Alice sees Ann: prefix \"\", disguise none", "Alice sees Alice: prefix \"\", disguise SILVERFISH");
    }

    @Test
    void disbandingEndsTheFocus() throws Exception {
        // The focus ends with the faction, so Alice's later off finds nothing.
        String out = runFocusing("Alice /f disband", "look Ann", "Alice /focus off");
        assertPrints(out, "Ann sees Bob: prefix \"\", disguise none", "Ann sees Alice: prefix \"\", disguise none",
                "[Alice] §6Your faction is currently not focusing anyone!");
    }
}
