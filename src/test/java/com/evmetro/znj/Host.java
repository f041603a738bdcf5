package com.evmetro.znj;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The start command's host: runs the app as a phone does, with the server stand-in on loopback,
 * and takes a user's lines from the file -Dhost.script or from -Dhost.lines (';' between lines):
 * start CLASS [key=value key:int=number ...] | tap ID [N] (the N-th shown) | tapt TEXT (the first
 * shown text beginning so) | type ID TEXT | enter ID (the keyboard's search key) | back | show | shot FILE.png
 * | finger (the enrolled finger on the phone's sensor; finger other, an unknown one).
 * In typed text, {code} stands for the last verify code on the server's console.
 * After each line it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Host {

    @Test
    public void run() throws Exception {
        List<String> lines = System.getProperty("host.script") != null
                ? Files.readAllLines(Paths.get(System.getProperty("host.script")), StandardCharsets.UTF_8)
                : Arrays.asList(System.getProperty("host.lines", "").split(";"));
        AppDriver app = new AppDriver();
        ShadowFingerprintManager finger = AppDriver.fingerprintSensor();
        System.out.println("server stand-in at " + app.server.url());
        app.launch();
        System.out.print(app.screen());
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] w = line.split(" ", 3);
            try {
                switch (w[0]) {
                    case "start":
                        Intent intent = new Intent().setComponent(
                                new ComponentName(RuntimeEnvironment.getApplication(), w[1]));
                        if (w.length > 2) {
                            for (String kv : w[2].split(" ")) {
                                String[] p = kv.split("=", 2);
                                if (p[0].endsWith(":int")) {
                                    intent.putExtra(p[0].substring(0, p[0].length() - 4), Integer.parseInt(p[1]));
                                } else {
                                    intent.putExtra(p[0], p[1]);
                                }
                            }
                        }
                        app.start(intent);
                        break;
                    case "tap":
                        app.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                        break;
                    case "tapt":
                        app.tapText(line.substring(5));
                        break;
                    case "type":
                        app.type(w[1], w.length > 2 ? w[2].replace("{code}", String.valueOf(AppDriver.lastCode())) : "");
                        break;
                    case "enter":
                        app.enter(w[1]);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "finger":
                        if (w.length > 1) {
                            finger.authenticationFails();
                        } else {
                            finger.authenticationSucceeds();
                        }
                        app.settle();
                        break;
                    case "shot":
                        app.shot(w[1]);
                        break;
                    case "show":
                        break;
                    default:
                        System.out.println("unknown line: " + line);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            String toast = app.newToast();
            if (toast != null) {
                System.out.println("toast: " + toast);
            }
            System.out.print(app.screen());
        }
        app.stop();
    }
}
