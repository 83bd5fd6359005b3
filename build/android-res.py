#!/usr/bin/env python3
"""The build's resource steps around Debian's aapt (the Android 10 one, API 29).

  android-res.py prepare AARS OUT
      Copies the res/ folder of each unpacked AAR (AARS/NAME/res) to OUT/NAME/res in the form that this
      aapt reads: <id> tags become <item type="id">, <macro>s are put in place where they are used, an
      attr listed twice in one declare-styleable is listed once, android: attrs lose the format that
      only newer aapt takes, android:lStar (API 31) is dropped, forward @id references become @+id,
      a percentage dimen becomes a fraction item, and folders for API 30 and up are left out.

  android-res.py r AARS MAIN_R_JAVA APP_RES OUT PACKAGES
      aapt writes R.java (MAIN_R_JAVA) for the whole table. This writes its ids into an R for each package
      in PACKAGES (':'-separated: the app's package and the other R packages that the sources import) with
      the app's own names (those that APP_RES, src/main/res, defines), and into an R for each AAR's
      package with just the symbols that its R.txt lists, as the Android build does.
"""
import os, re, shutil, sys


def prepare(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    dirs = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, 'res')))
    macros = {}
    for d in dirs:
        for root, _, fs in os.walk(os.path.join(src, d, 'res')):
            if os.path.basename(root).startswith('values'):
                for f in fs:
                    t = open(os.path.join(root, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                        macros[m.group(1)] = m.group(2).strip()

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)

    def fix(t):
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
        for _ in range(3):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        return re.sub(r'<declare-styleable .*?</declare-styleable>', dedupe, t, flags=re.S)

    for d in dirs:
        s, o = os.path.join(src, d, 'res'), os.path.join(dst, d, 'res')
        for root, _, fs in os.walk(s):
            r = os.path.relpath(root, s)
            if re.search(r'-v(3\d|[4-9]\d)\b', r):
                continue
            os.makedirs(os.path.join(o, r), exist_ok=True)
            for f in fs:
                p, q = os.path.join(root, f), os.path.join(o, r, f)
                if f.endswith('.xml'):
                    open(q, 'w', encoding='utf-8').write(fix(open(p, encoding='utf-8').read()))
                else:
                    shutil.copyfile(p, q)


def write_r(out, pkg, classes):
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as w:
        w.write('/* Made by the build from the app\'s R (build/android-res.py). */\npackage %s;\n\npublic final class R {\n' % pkg)
        for typ, decls in classes.items():
            w.write('    public static final class %s {\n' % typ)
            for decl in decls:
                w.write('        ' + decl + '\n')
            w.write('    }\n')
        w.write('}\n')


def read_r(path):
    text = re.sub(r'/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
    table = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        decls = {}
        for s in re.finditer(r'public static (?:final )?int(?:\[\])? (\w+)\s*=\s*(.*?);', m.group(2), re.S):
            decls[s.group(1)] = s.group(0)
        table[m.group(1)] = decls
    return table


VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'plurals': 'plurals', 'bool': 'bool', 'integer': 'integer', 'fraction': 'fraction',
               'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'drawable': 'drawable'}


def app_names(res):
    """The names that a res folder defines, by R class."""
    names = {}
    add = lambda t, n: names.setdefault(t, set()).add(n.replace('.', '_'))
    for d in os.listdir(res):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            text = open(path, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
            if typ != 'values':
                add(typ, f.split('.')[0])
                for i in re.findall(r'@\+id/(\w+)', text):
                    add('id', i)
                continue
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                if tag in VALUE_TYPES and not name.startswith('android:'):
                    add(VALUE_TYPES[tag], name)
                elif tag == 'id':
                    add('id', name)
            for m in re.finditer(r'<item\s([^>]*)>', text):
                t, n = re.search(r'type="(\w+)"', m.group(1)), re.search(r'name="([^"]+)"', m.group(1))
                if t and n:
                    add(t.group(1), n.group(1))
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
                add('styleable', m.group(1))
                for a in re.findall(r'<attr name="([^"]+)"', m.group(2)):
                    add('styleable', m.group(1) + '_' + a.replace(':', '_'))
    return names


def r(aars, main_r, app_res, out, packages):
    table = read_r(main_r)
    app = app_names(app_res)
    # android:lStar left ColorStateListItem, so the field that AAR code reads for it reads the app:lStar twin.
    styleable = table.get('styleable', {})
    if 'ColorStateListItem_lStar' in styleable and 'ColorStateListItem_android_lStar' not in styleable:
        styleable['ColorStateListItem_android_lStar'] = styleable['ColorStateListItem_lStar'].replace(
            'ColorStateListItem_lStar', 'ColorStateListItem_android_lStar')
    own = {t: [d[n] for n in app.get(t, {}) if n in d] for t, d in table.items()}
    for pkg in filter(None, packages.split(':')):
        write_r(out, pkg, {t: v for t, v in own.items() if v})
    done = set(filter(None, packages.split(':')))
    for d in sorted(os.listdir(aars)):
        man, txt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
        if not (os.path.exists(man) and os.path.exists(txt)):
            continue
        g = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if not g or g.group(1) in done:
            continue
        done.add(g.group(1))
        classes = {}
        for line in open(txt, encoding='utf-8'):
            p = line.split()
            if len(p) >= 3 and p[2] in table.get(p[1], {}):
                classes.setdefault(p[1], []).append(table[p[1]][p[2]])
        write_r(out, g.group(1), classes)


if __name__ == '__main__':
    {'prepare': prepare, 'r': r}[sys.argv[1]](*sys.argv[2:])
