package io.paperdb;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stand-in for the Paper key-value store (io.paperdb), with only the members the app calls. Each
 * key is one file in the app's files dir, holding the value in Java serialisation, so what is
 * written survives a restart.
 */
public class Paper {
    private static File dir;

    public static void init(Context context) {
        dir = new File(context.getFilesDir(), "paper");
        dir.mkdirs();
    }

    public static Book book() {
        if (dir == null) {
            throw new IllegalStateException("Paper.init(context) was not called");
        }
        return new Book();
    }

    public static class Book {
        /** Returns the value stored under key, or null when there is none. */
        @SuppressWarnings("unchecked")
        public <T> T read(String key) {
            File file = new File(dir, key);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (T) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException("cannot read " + key, e);
            }
        }

        public <T> Book write(String key, T value) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
                out.writeObject(value);
            } catch (IOException e) {
                throw new RuntimeException("cannot write " + key, e);
            }
            return this;
        }
    }
}
