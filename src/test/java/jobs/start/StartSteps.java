package jobs.start;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import host.AppDriver;

/** What the start tests do beside the driver's steps: what the user reads from the phone and the devices around it. */
public final class StartSteps {

    private StartSteps() {
    }

    /** A code of the same length that is not the one sent. */
    static String otherThan(String code) {
        return code.startsWith("0") ? code.replace('0', '1') : "0" + code.substring(1);
    }

    /** A photo (a small PNG) of the user's, put on the phone by the host's photo step. */
    public static void takePhoto(AppDriver app, String name) throws IOException {
        File photo = new File(Files.createTempDirectory("photo").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        app.step("photo " + photo.getPath());
    }
}
