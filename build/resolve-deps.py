#!/usr/bin/env python3
"""Flattens the Android dependency graph for Maven.

AndroidX POMs name their AAR dependencies without <type>aar</type>, so Maven looks for jars
that do not exist. This script walks the graph from build/deps.txt (one group:artifact:version
a line), picks the highest version of each artifact, finds whether it is an aar or a jar, and
prints the <dependency> entries (each with its transitive dependencies excluded) that pom.xml
holds between its DEPENDENCIES markers. Run it after changing build/deps.txt:
    python3 build/resolve-deps.py > /tmp/deps.xml   (then paste into pom.xml)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
LOCAL = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
_cache = {}


def fetch(path):
    local = os.path.join(LOCAL, path)
    if os.path.exists(local):
        with open(local, 'rb') as f:
            return f.read()
    if path in _cache:
        return _cache[path]
    try:
        data = urllib.request.urlopen(f'{REPO}/{path}', timeout=60).read()
    except Exception:
        data = None
    _cache[path] = data
    return data


def exists(path):
    if os.path.exists(os.path.join(LOCAL, path)):
        return True
    try:
        req = urllib.request.Request(f'{REPO}/{path}', method='HEAD')
        urllib.request.urlopen(req, timeout=60)
        return True
    except Exception:
        return False


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    def __init__(self, g, a, v):
        raw = fetch(base(g, a, v) + '.pom')
        if raw is None:
            raise KeyError(f'{g}:{a}:{v}')
        self.root = ET.fromstring(raw)
        self.props = {'project.version': v, 'project.groupId': g, 'version': v}
        self.managed = {}
        parent = self.root.find(NS + 'parent')
        if parent is not None:
            p = Pom(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
            self.props.update(p.props)
            self.managed.update(p.managed)
            self.props['project.parent.version'] = text(parent, 'version')
        props = self.root.find(NS + 'properties')
        if props is not None:
            for p in props:
                self.props[p.tag.replace(NS, '')] = (p.text or '').strip()
        self.props.update({'project.version': v, 'project.groupId': g, 'version': v})
        dm = self.root.find(f'{NS}dependencyManagement/{NS}dependencies')
        if dm is not None:
            for d in dm.findall(NS + 'dependency'):
                dg, da, dv = (self.sub(text(d, k)) for k in ('groupId', 'artifactId', 'version'))
                if text(d, 'scope') == 'import':
                    try:
                        self.managed.update(Pom(dg, da, dv).managed)
                    except KeyError:
                        pass
                elif dv:
                    self.managed[(dg, da)] = dv
        self.packaging = text(self.root, 'packaging') or 'jar'

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

    def deps(self):
        out = []
        ds = self.root.find(f'{NS}dependencies')
        for d in (ds.findall(NS + 'dependency') if ds is not None else []):
            scope = text(d, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
                continue
            g, a = self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId'))
            v = self.sub(text(d, 'version')) or self.managed.get((g, a))
            if v:
                v = v.strip('[]()').split(',')[0]
                out.append((g, a, v))
        return out


SKIP_GROUPS = {'org.jetbrains.kotlin', 'org.jetbrains.compose.runtime', 'org.jetbrains.compose.collection-internal', 'org.jetbrains.compose.annotation-internal', 'org.jetbrains.skiko', 'org.jetbrains.androidx.lifecycle', 'org.jetbrains.androidx.savedstate', 'org.jetbrains.androidx.core'}  # KMP stand-ins of AndroidX, which the app has itself


def resolve(roots):
    chosen = {}
    changed = True
    while changed:
        changed = False
        seen, stack = set(), list(roots)
        wanted = {}
        while stack:
            g, a, v = stack.pop()
            v = max(v, chosen.get((g, a), v), key=vkey)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            wanted[(g, a)] = max(v, wanted.get((g, a), v), key=vkey)
            if g in SKIP_GROUPS:
                continue
            try:
                pom = Pom(g, a, v)
            except KeyError:
                print(f'<!-- missing {g}:{a}:{v} -->', file=sys.stderr)
                continue
            stack.extend(pom.deps())
        for k, v in wanted.items():
            if chosen.get(k) != v:
                chosen[k] = v
                changed = True
    return chosen


def main():
    roots = []
    with open(os.path.join(os.path.dirname(__file__), 'deps.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                roots.append(tuple(line.split(':')))
    chosen = resolve(roots)
    for (g, a), v in sorted(chosen.items()):
        if g in SKIP_GROUPS:
            continue
        b = base(g, a, v)
        if exists(b + '.aar'):
            kind = 'aar'
        elif exists(b + '.jar'):
            kind = 'jar'
        else:
            continue
        t = '' if kind == 'jar' else '<type>aar</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


if __name__ == '__main__':
    main()
