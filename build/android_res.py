#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied,
puts their classes on the class path (target/classes), makes copies of their resources that
Debian's aapt v1 can read, and compiles the app's resources with them into R.java files and the
resource package that Robolectric loads.

Usage: android_res.py <basedir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
res_copies = os.path.join(target, "aar-res")
classes = os.path.join(target, "classes")
r_dir = os.path.join(target, "generated-sources", "r")
app_package = "com.obritec.HindiMoralStories2021"
# The other packages whose R the files import
own_packages = ["com.obritec.newlovestatusinhindiapp", "app"]

for d in (unpacked, res_copies, r_dir):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def extract_jar(data_or_path):
    with zipfile.ZipFile(data_or_path) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


LOCALE = re.compile(r"^([a-z]{2}|b\+.*)$")
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
STYLEABLE = re.compile(r"<declare-styleable.*?</declare-styleable>", re.S)


def keep_folder(name):
    """Drops translations and folders for API levels above 29, which aapt v1 cannot read."""
    parts = name.split("-")[1:]
    if parts and LOCALE.match(parts[0]):
        return False
    version = [int(p[1:]) for p in parts if re.fullmatch(r"v\d+", p)]
    return not version or version[0] <= 29


def patch_values(text, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = MACRO.sub("", text)
    text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r"<dimen( name=\"[^\"]+\")>(-?[0-9.]+%)</dimen>",
                  r'<item type="dimen"\1 format="fraction">\2</item>', text)
    text = STYLEABLE.sub(lambda m: re.sub(r'<attr format="[^"]+" (name="android:)|(<attr name="android:[^"]+") format="[^"]+"',
                                          lambda a: "<attr " + a.group(1) if a.group(1) else a.group(2), m.group(0)), text)
    return text.replace('name="android:lStar"', 'name="android_lStar"')


packages = []
for aar in sorted(os.listdir(aars)):
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(unpacked, aar[:-4])
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        z.extractall(dest)
    if os.path.exists(os.path.join(dest, "classes.jar")):
        extract_jar(os.path.join(dest, "classes.jar"))
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        for jar in os.listdir(libs):
            extract_jar(os.path.join(libs, jar))
    res = os.path.join(dest, "res")
    r_txt = os.path.join(dest, "R.txt")
    if not os.path.isdir(res) or not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
        continue
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    macros = {}
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                for m in MACRO.finditer(open(os.path.join(res, folder, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2)
    copy = os.path.join(res_copies, aar[:-4])
    for folder in os.listdir(res):
        if not keep_folder(folder):
            continue
        os.makedirs(os.path.join(copy, folder))
        for f in os.listdir(os.path.join(res, folder)):
            src, out = os.path.join(res, folder, f), os.path.join(copy, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, out)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = patch_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)

# The local attribute that stands for android:lStar in the libraries' styleables
extra = os.path.join(res_copies, "_extra", "values")
os.makedirs(extra)
open(os.path.join(extra, "attrs.xml"), "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources><attr name="android_lStar" format="float"/></resources>\n')

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for d in sorted(os.listdir(res_copies)):
    cmd += ["-S", os.path.join(res_copies, d)]
cmd += ["-I", framework, "-J", r_dir, "--extra-packages", ":".join(own_packages + packages),
        "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=" + os.path.join(target, "resources.ap_") + "\n")
