/*
 * Finds the compiled top-level classes under the cn.talrolor.make package tree in target/classes
 * and loads each one by name. It also reads a class's source file from src/main/java, so that
 * tests can check each class against its own text.
 */
package cn.talrolor.make;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The compiled classes under cn.talrolor.make, found in target/classes at test time. */
final class SampleClasses {

    static List<Class<?>> all() throws Exception {
        Path root = Paths.get("target/classes");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root.resolve("cn/talrolor/make"))) {
            // Names with $ are nested or anonymous classes, so skipping them leaves one class per
            // source file. Sorting makes the load order fixed.
            files = walk.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("$"))
                    .sorted().collect(Collectors.toList());
        }
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : files) {
            // For example, cn/talrolor/make/sample/BannerOne.class becomes
            // cn.talrolor.make.sample.BannerOne once the suffix is cut below.
            String name = root.relativize(p).toString().replace('/', '.');
            classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
        }
        return classes;
    }

    /** The class's own source file. */
    static String source(Class<?> c) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/java", c.getName().replace('.', '/') + ".java")), "UTF-8");
    }
}
