#!/usr/bin/env python3
"""Build step: puts the Android libraries on the class path, links the resources with Debian's aapt and writes the
R classes of the app and of every library package, plus Robolectric's test config.  Usage: resources.py <build dir>"""
import io, os, re, subprocess, sys, zipfile

out = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
gen, res_out = os.path.join(out, 'generated-sources/r'), os.path.join(out, 'aar-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SKIP = re.compile(r'(^META-INF/.*\.(SF|RSA|DSA)$)|module-info\.class$|^META-INF/versions/')


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for m in z.namelist():
            if not m.endswith('/') and not SKIP.search(m):
                path = os.path.join(dest, m)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(z.read(m))


def fix_res(name, text):
    """The four edits aapt v1 needs in the libraries' resources."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    if '/layout' in name:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack(lib_dir, classes, libs):
    for f in sorted(os.listdir(lib_dir)):
        path = os.path.join(lib_dir, f)
        if not f.endswith('.aar'):
            unzip_jar(path, classes)
            continue
        name = f[:-4]
        with zipfile.ZipFile(path) as z:
            for m in z.namelist():
                if m == 'classes.jar' or (m.startswith('libs/') and m.endswith('.jar')):
                    unzip_jar(io.BytesIO(z.read(m)), classes)
                elif m.startswith('res/') and not m.endswith('/') and libs is not None:
                    dest = os.path.join(res_out, name, m)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(m)
                    if m.endswith('.xml'):
                        data = fix_res(m, data.decode('utf-8')).encode('utf-8')
                    with open(dest, 'wb') as w:
                        w.write(data)
            if libs is not None and 'R.txt' in z.namelist():
                pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
                libs.append((name, pkg, z.read('R.txt').decode()))


def main():
    stamp = os.path.join(out, 'libs.unpacked')
    libs = []
    if not os.path.exists(stamp):
        unpack(os.path.join(out, 'libs'), os.path.join(out, 'classes'), libs)
        unpack(os.path.join(out, 'test-libs'), os.path.join(out, 'test-classes'), None)
        with open(stamp, 'w') as f:
            f.write('\n'.join(f'{n}\t{p}' for n, p, _ in libs))
        for n, p, r in libs:
            with open(os.path.join(res_out, n + '.R.txt'), 'w') as f:
                f.write(r)
    else:
        for line in open(stamp).read().splitlines():
            n, p = line.split('\t')
            libs.append((n, p, open(os.path.join(res_out, n + '.R.txt')).read()))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(base, 'src/main/res')]
    for n, _, _ in libs:
        if os.path.isdir(os.path.join(res_out, n, 'res')):
            cmd += ['-S', os.path.join(res_out, n, 'res')]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    os.makedirs(gen, exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(out, 'app.ap_'), '--output-text-symbols', out]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    values = {}
    for line in open(os.path.join(out, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    packages = {}
    for _, pkg, rtxt in libs:
        if pkg == app_pkg:
            continue
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                packages.setdefault(pkg, {}).setdefault(parts[1], set()).add(parts[2])
    for pkg, types in packages.items():
        body = [f'package {pkg};', 'public final class R {']
        for typ in sorted(types):
            body.append(f'  public static final class {typ} {{')
            for name in sorted(types[typ]):
                kind, value = values[(typ, name)]
                body.append(f'    public static final {kind} {name} = {value.replace("{", "new int[]{") if kind == "int[]" else value};')
            body.append('  }')
        body.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('\n'.join(body) + '\n')
    config = os.path.join(out, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={out}/app.ap_\nandroid_merged_manifest={manifest}\n'
                f'android_custom_package={app_pkg}\n')


main()
