#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): Android resources and library code without the Android SDK.

1. Unpacks every AAR that copy-dependencies put in <target>/aars; their classes.jar and libs/*.jar go into
   <target>/classes, so they are on the compile and test class paths.
   Classes that stubs/app stands in for are left out.
2. Copies each AAR's res/ and rewrites what Debian's aapt (v1, API 29) can't read.
3. Runs aapt over src/main/res and the libraries' res into <target>/resources.ap_ (the apk Robolectric loads)
   and writes R for com.evbelix.api; each library's R is written from its R.txt with aapt's ids.
4. Compiles all R classes into <target>/classes (the committed src/.../R.java stays out of the build).
usage: android_resources.py <project dir> <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.evbelix.api'

project, target = sys.argv[1], sys.argv[2]
aars, unpacked, classes = (os.path.join(target, d) for d in ('aars', 'aar', 'classes'))
gen = os.path.join(target, 'generated-sources', 'r')
res_copies = os.path.join(target, 'aar-res')


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout, r.stderr))
    return r.stdout


def stand_in_classes():
    """Class files that stubs/app defines: the stand-in replaces a served jar's class of the same name."""
    root = os.path.join(project, 'stubs', 'app')
    names = set()
    for folder, _, files in os.walk(root):
        for f in files:
            if f.endswith('.java'):
                names.add(os.path.relpath(os.path.join(folder, f[:-5]), root).replace(os.sep, '/'))
    return names


def unpack():
    os.makedirs(classes, exist_ok=True)
    replaced = stand_in_classes()
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if (entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or entry.endswith('module-info.class')
                            or entry.startswith('META-INF/versions/')
                            or re.sub(r'(\$.*)?\.class$', '', entry) in replaced):
                        continue
                    z.extract(entry, classes)
        open(stamp, 'w').close()


def library_dirs():
    """(aar dir, package) of every unpacked AAR, in name order."""
    out = []
    for name in sorted(os.listdir(unpacked)):
        d = os.path.join(unpacked, name)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        out.append((d, package))
    return out


def copy_resources(libraries):
    """Copies of the libraries' res/ in a form that aapt v1 takes; returns their folders."""
    shutil.rmtree(res_copies, ignore_errors=True)
    files = []  # (source, copy)
    for d, _ in libraries:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        dest = os.path.join(res_copies, os.path.basename(d))
        for folder in sorted(os.listdir(res)):
            if re.search(r'-v3[1-7]\b', folder):
                continue
            for f in sorted(os.listdir(os.path.join(res, folder))):
                files.append((os.path.join(res, folder, f), os.path.join(dest, folder, f)))
    macros, texts = {}, {}
    for src, dst in files:
        if src.endswith('.xml'):
            text = open(src, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            texts[dst] = text
    # an attr that two libraries define with different formats keeps its format where aapt reads it first
    # (the library given last) and is a plain reference elsewhere
    owner = {}
    for src, dst in reversed(files):
        if dst in texts and os.path.basename(os.path.dirname(dst)).startswith('values'):
            for m in re.finditer(r'<attr\b([^>]*)>', texts[dst]):
                name, fmt = re.search(r'name="([^"]+)"', m.group(1)), re.search(r'format="([^"]+)"', m.group(1))
                if name and fmt and not name.group(1).startswith('android:'):
                    owner.setdefault(name.group(1), fmt.group(1))

    def attr(m):
        tag = m.group(0)
        name, fmt = re.search(r'name="([^"]+)"', tag), re.search(r'\s*format="([^"]+)"', tag)
        if name and fmt and (name.group(1).startswith('android:') or owner.get(name.group(1)) != fmt.group(1)):
            tag = tag.replace(fmt.group(0), '')
        return tag
    for src, dst in files:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if dst not in texts:
            shutil.copyfile(src, dst)
            continue
        text = texts[dst]
        in_values = os.path.basename(os.path.dirname(dst)).startswith('values')
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if in_values:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'<attr\b[^>]*>', attr, text)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(dst, 'w', encoding='utf-8').write(text)
    return [os.path.join(res_copies, n) for n in sorted(os.listdir(res_copies))] if os.path.isdir(res_copies) else []


def lstar_package():
    """A tiny package named android holding attr lStar (API 31) at its real id, for androidx.core's colours."""
    d = os.path.join(target, 'lstar')
    apk = os.path.join(d, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/></resources>\n')
    open(os.path.join(d, 'res', 'values', 'public.xml'), 'w').write(
        '<resources><public type="attr" name="lStar" id="0x0101064c"/></resources>\n')
    run('aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
        '-I', FRAMEWORK, '-F', apk)
    return apk


def read_symbols(path):
    """R.txt rows: {(type, name): (java type, value)}."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def library_r(libraries, symbols):
    written = []
    by_package = {}
    for d, package in libraries:
        rtxt = os.path.join(d, 'R.txt')
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        by_package.setdefault(package, {}).update(read_symbols(rtxt))
    for package, rows in by_package.items():
        types = {}
        for (rtype, name), (jtype, _) in sorted(rows.items()):
            if (rtype, name) not in symbols:
                continue
            jtype2, value = symbols[(rtype, name)]
            types.setdefault(rtype, []).append('    public static %s %s = %s;' % (jtype2, name, value))
        src = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(types):
            src += ['  public static final class %s {' % rtype] + types[rtype] + ['  }']
        src.append('}')
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(src) + '\n')
        written.append(path)
    return written


def main():
    unpack()
    libraries = library_dirs()
    lib_res = copy_resources(libraries)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', lstar_package(),
           '-S', os.path.join(project, 'src', 'main', 'res')]
    for r in lib_res:
        cmd += ['-S', r]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', symbols_dir, '-F', os.path.join(target, 'resources.ap_')]
    run(*cmd)
    sources = [os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')]
    sources += library_r(libraries, read_symbols(os.path.join(symbols_dir, 'R.txt')))
    run('javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes, *sources)


main()
