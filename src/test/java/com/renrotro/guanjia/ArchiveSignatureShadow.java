package com.renrotro.guanjia;

import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.File;
import java.io.InputStream;
import java.security.CodeSigner;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric reads an APK's certificates through native zip code that it lacks, so every archive
 * reads as unsigned. A device verifies the jar signature; this does the same with the JDK's
 * verifying JarFile, and takes the package name from the framework's own parser.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ArchiveSignatureShadow extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        PackageInfo info = new PackageInfo();
        try (JarFile jar = new JarFile(path, true)) {
            info.packageName = new PackageParser().parsePackage(new File(path), 0).packageName;
            CodeSigner[] signers = null;
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) > 0) {
                        // an entry's signers are known once it is read through
                    }
                }
                if (entry.getName().equals("AndroidManifest.xml")) signers = entry.getCodeSigners();
            }
            if (signers != null) {
                info.signatures = new Signature[signers.length];
                for (int i = 0; i < signers.length; i++) {
                    info.signatures[i] = new Signature(signers[i].getSignerCertPath().getCertificates().get(0).getEncoded());
                }
            }
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
