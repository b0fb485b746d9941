/*
 * Robolectric shadow for ARouter's ClassUtils lookup of the classes in a package. It asks the
 * class loader for every class path entry that holds the package path, reads .class files from
 * directory URLs and class entries from jar URLs, and returns their fully qualified names. Both
 * branches return only classes directly in the package and skip subpackages.
 */
package com.priririx.tech.ymd;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter under Robolectric: ClassUtils.getFileNameByPackageName scans the dex files of
 * applicationInfo.sourceDir, which a Robolectric run does not have. This lists the package's classes from the
 * JVM class path (directories and jars) instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a package spread over several class path entries yields each name once.
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources returns every class path entry holding the package, for example both a
        // build output directory and a jar, not only the first one.
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    // listFiles gives only the directory's direct children, or null if the
                    // directory can't be read, in which case it is skipped below.
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (f.isFile() && n.endsWith(".class")) {
                        // For example, Foo.class in package com.x gives com.x.Foo, and nested
                        // classes come through as com.x.Foo$Bar.
                        names.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection c = (JarURLConnection) url.openConnection();
                // Without caching, the JarFile belongs to this connection alone, so closing it at
                // the end of the try does not close a jar that other lookups share.
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        // Keeps only entries directly in the package: with path com/x,
                        // com/x/Foo.class passes, but com/x/y/Bar.class has a slash after the
                        // prefix and is dropped.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                }
            }
        }
        // URLs of any other protocol add nothing, so the result can be empty.
        return names;
    }
}
