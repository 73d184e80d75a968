#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (target/aar/NAME/res) to target/aar-res/NAME in a form that
Debian's aapt (v1, framework of API 29) reads: it knows no <id>, <macro> or framework attributes
newer than API 29, and refuses an attribute named twice in one declare-styleable.
"""
import os, re, shutil, subprocess, sys

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+):', out))


def newer_dir(name):
    """res folders for API 30 and up (values-v31, ...): their framework references postdate API 29."""
    m = re.search(r'-v(\d+)$', name)
    return bool(m) and int(m.group(1)) > 29


def main():
    known = framework_attrs()
    dirs = sorted(d for d in os.listdir(os.path.join(T, 'aar')) if os.path.isdir(os.path.join(T, 'aar', d, 'res')))
    macros = {}
    files = {}
    owner = {}  # attribute name -> the first AAR that defines it (with a format or values)
    for d in dirs:
        res = os.path.join(T, 'aar', d, 'res')
        for root, _, names in os.walk(res):
            for n in names:
                p = os.path.join(root, n)
                if n.endswith('.xml'):
                    with open(p, encoding='utf-8') as f:
                        s = re.sub(r'<attr format="([^"]*)" name="([^"]+)"', r'<attr name="\2" format="\1"', f.read())
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                        macros[m.group(1)] = m.group(2).strip()
                    for m in re.finditer(r'<attr name="([A-Za-z0-9_]+)"( format="[^"]*")?\s*>', s):
                        owner.setdefault(m.group(1), d)
                    for m in re.finditer(r'<attr name="([A-Za-z0-9_]+)" format="[^"]*"\s*/>', s):
                        owner.setdefault(m.group(1), d)
                    files[p] = s
    newer = lambda name: name not in known

    def fix(p, s):
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        if '/layout' in p:
            s = s.replace('"@id/', '"@+id/')
        # framework attributes that API 29 lacks: drop their declarations, items and uses
        s = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                   lambda m: '' if newer(m.group(1)) else m.group(0), s)
        s = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                   lambda m: '' if newer(m.group(1)) else m.group(0), s)
        s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                   lambda m: '' if newer(m.group(1)) and m.group(1) not in ('id',) else m.group(0), s)

        # an attribute that an earlier AAR defines already (ExoPlayer 2 and media3 share names):
        # keep the first definition, refer to it elsewhere
        d = p.split(os.sep)[2]
        taken = lambda name: owner.get(name, d) != d
        s = re.sub(r'<attr name="([A-Za-z0-9_]+)"( format="[^"]*")?\s*>.*?</attr>',
                   lambda m: f'<attr name="{m.group(1)}"/>' if taken(m.group(1)) else m.group(0), s, flags=re.S)
        s = re.sub(r'<attr name="([A-Za-z0-9_]+)" format="[^"]*"\s*/>',
                   lambda m: f'<attr name="{m.group(1)}"/>' if taken(m.group(1)) else m.group(0), s)
        s = re.sub(r'(<resources[^>]*>)(.*)(</resources>)', lambda m: m.group(1) + re.sub(
            r'(<declare-styleable.*?</declare-styleable>)|\s*<attr name="([A-Za-z0-9_]+)"/>',
            lambda n: n.group(1) or ('' if taken(n.group(2)) else n.group(0)), m.group(2), flags=re.S) + m.group(3), s, flags=re.S)

        def dedupe(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
        return s

    out_root = os.path.join(T, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    for d in dirs:
        src = os.path.join(T, 'aar', d, 'res')
        dst = os.path.join(out_root, d)
        shutil.copytree(src, dst, ignore=lambda _, names: [n for n in names if newer_dir(n)])
        for root, _, names in os.walk(dst):
            for n in names:
                p = os.path.join(root, n)
                orig = os.path.join(src, os.path.relpath(p, dst))
                if orig in files:
                    with open(p, 'w', encoding='utf-8') as f:
                        f.write(fix(p, files[orig]))


if __name__ == '__main__':
    main()
