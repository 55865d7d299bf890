#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

Usage: prepare_android.py BASEDIR BUILDDIR FRAMEWORK_RES_APK "LEFT OUT GLOBS" [TEST_FILTER]

1. Copies src/main/java, less the pom's left-out list, to BUILDDIR/src-build (what the compilers read),
   and src/test/java to BUILDDIR/test-build: with -Dtest=A,B only the test classes named there (and the
   files that are not test classes), so that one test can run while another is being written.
2. Unpacks each AAR that maven-dependency-plugin copied to BUILDDIR/aars: classes.jar and libs/*.jar
   into BUILDDIR/classes (so they are on the compile and test class paths), res/ into
   BUILDDIR/lib-res/NAME with the few rewrites that Debian's aapt 1 needs for aapt2-era XML.
3. Links the app's and the libraries' resources with aapt against framework-res.apk into
   BUILDDIR/resources.ap_, writes the app's R (inner classes left open) and an R for each library
   package whose inner classes extend the app's.
4. Writes com/android/tools/test_config.properties, which points Robolectric at the manifest and
   the linked resources.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

basedir, build, framework, left_out = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4].split()
test_filter = [t.split("#")[0] for t in (sys.argv[5] if len(sys.argv) > 5 else "").split(",")
               if t.strip() and not t.startswith("${")]
APP_PACKAGE = "milafen.hakka.calculator1.mahjong"
manifest = os.path.join(basedir, "src/main/AndroidManifest.xml")
app_res = os.path.join(basedir, "src/main/res")
assets = os.path.join(basedir, "src/main/assets")


def copy_sources():
    src = os.path.join(basedir, "src/main/java")
    dst = os.path.join(build, "src-build")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src).replace(os.sep, "/")
            if any(fnmatch.fnmatch(rel, pattern) for pattern in left_out):
                continue
            target = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(path, target)


def copy_tests():
    src = os.path.join(basedir, "src/test/java")
    dst = os.path.join(build, "test-build")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            stem = os.path.splitext(name)[0]
            if test_filter and stem.endswith("Test") and not any(
                    fnmatch.fnmatch(stem, pattern.split(".")[-1]) for pattern in test_filter):
                continue
            target = os.path.join(dst, os.path.relpath(os.path.join(root, name), src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(os.path.join(root, name), target)


def rewrite_res(folder):
    """aapt 1 can't read a few aapt2-only forms that the libraries' res/ use."""
    for root, _, files in os.walk(folder):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = original = f.read()
            if os.path.basename(root).startswith("values"):
                text = re.sub(r"<id\s+name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
                text = re.sub(r"<id\s+name=(\"[^\"]*\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
                text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen\s+name=("[^"]*")>([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
            if os.path.basename(root).startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)


def unpack_aars():
    """Returns [(package, R.txt path)] and the res folders of the libraries."""
    aars = os.path.join(build, "aars")
    classes = os.path.join(build, "classes")
    os.makedirs(classes, exist_ok=True)
    libs, res_dirs = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(build, "aar", name)
        marker = out + ".done"
        if not os.path.exists(marker):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                                z.extract(entry, classes)
                            elif entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                                # Kotlin finds top-level functions through these; named per AAR
                                module = os.path.join(classes, "META-INF", name + "-" + os.path.basename(entry))
                                os.makedirs(os.path.dirname(module), exist_ok=True)
                                with open(module, "wb") as f:
                                    f.write(z.read(entry))
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
            open(marker, "w").close()
        res = os.path.join(out, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
        rtxt = os.path.join(out, "R.txt")
        lib_manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(lib_manifest):
            with open(lib_manifest, encoding="utf-8") as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m:
                libs.append((m.group(1), rtxt))
    return libs, res_dirs


def link_resources(libs, res_dirs):
    gen = os.path.join(build, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", os.path.join(build, "resources.ap_")]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(app_r, encoding="utf-8") as f:
        text = f.read()
    text = text.replace("public static final class ", "public static class ")
    with open(app_r, "w", encoding="utf-8") as f:
        f.write(text)
    app_types = set(re.findall(r"public static class (\w+) \{", text))

    types_by_package = {}
    for package, rtxt in libs:
        if package == APP_PACKAGE:
            continue
        with open(rtxt, encoding="utf-8") as f:
            types = {line.split()[1] for line in f if len(line.split()) > 2}
        types_by_package.setdefault(package, set()).update(types & app_types)
    for package, types in types_by_package.items():
        if not types:
            continue
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join(
            f"    public static final class {t} extends {APP_PACKAGE}.R.{t} {{ private {t}() {{}} }}\n"
            for t in sorted(types))
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"/* Written by scripts/prepare_android.py: the library's R, on the app's linked ids. */\n"
                    f"package {package};\n\npublic final class R {{\n    private R() {{}}\n{body}}}\n")


def robolectric_config():
    folder = os.path.join(build, "robolectric-config/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n"
                f"android_resource_apk={os.path.abspath(os.path.join(build, 'resources.ap_'))}\n"
                f"android_custom_package={APP_PACKAGE}\n")


copy_sources()
copy_tests()
# Dagger's component depends on every module and ViewModel: its javac pass runs on each build
shutil.rmtree(os.path.join(build, "maven-status/maven-compiler-plugin/compile/hilt-component"), ignore_errors=True)
libraries, library_res = unpack_aars()
link_resources(libraries, library_res)
robolectric_config()
