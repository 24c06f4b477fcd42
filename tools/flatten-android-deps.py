#!/usr/bin/env python3
"""Resolve Android (Google Maven) dependencies the way Gradle would and write them
into pom.xml as a flat list, each with <type> taken from the artifact's own POM
<packaging> and an <exclusion> of *:* so Maven never walks the Gradle-made POMs.

Why: Gradle-published POMs of AndroidX/Play/Firebase often name an AAR dependency
without <type>aar</type> (Maven then looks for a .jar that does not exist), pin
same-group siblings with exact ranges like [2.6.1] (Maven: "Could not resolve
version conflict"), and Maven takes the nearest version where Gradle takes the
highest.

usage: flatten-android-deps.py pom.xml
  roots: lines groupId:artifactId:version (${property} allowed) inside the XML
         comment that starts with <!-- android-roots in pom.xml
  output: replaces what is between <!-- android-flat --> and <!-- /android-flat -->
POMs are fetched with mvn (dependency:get), i.e. through the ordinary Maven client.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
# Group prefixes whose POMs are Gradle-made and must be flattened. Other groups
# (kotlin, kotlinx, guava, ...) are declared at the version Gradle would pick but keep
# Maven's normal transitive resolution.
FLATTEN = ("androidx.", "com.google.android.", "com.google.firebase", "com.android.",
           "com.google.mlkit", "com.google.ads")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -3, "beta": -2, "rc": -1}
            m = re.match(r"([a-z]+)(\d*)", q)
            if m and m.group(1) in rank:
                out.append((0, rank[m.group(1)], m.group(2).zfill(6)))
            else:
                out.append((1, 0, q))
    return out


def vmax(a, b):
    if a is None:
        return b
    return a if vkey(a) >= vkey(b) else b


def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)\]", v)
    if m:
        return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v)
    if m:  # a real range: take its lower bound (or upper if none)
        return m.group(1) or m.group(2)
    return v


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    for g, a, v in missing:
        subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                        f"-Dartifact={g}:{a}:{v}:pom"], check=False,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        if not os.path.exists(pom_path(g, a, v)):
            sys.exit(f"cannot fetch POM {g}:{a}:{v}")


NS = "{http://maven.apache.org/POM/4.0.0}"


def t(e, name):
    x = e.find(NS + name)
    if x is None:
        x = e.find(name)
    return x.text.strip() if x is not None and x.text else None


def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    packaging = t(root, "packaging") or "jar"
    deps, managed = [], []
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dv = t(d, "version")
            if dv and "$" not in dv:
                managed.append((t(d, "groupId"), t(d, "artifactId"), clean_version(dv)))
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dv = t(d, "version")
            if not dv or "$" in dv:
                continue
            excl = set()
            ex = d.find(NS + "exclusions")
            if ex is not None:
                for e in ex.findall(NS + "exclusion"):
                    excl.add((t(e, "groupId"), t(e, "artifactId")))
            deps.append((t(d, "groupId"), t(d, "artifactId"), clean_version(dv), excl))
    return packaging, deps, managed


def flattened(g):
    return g.startswith(FLATTEN)


def resolve(roots):
    requested = {}  # (g,a) -> highest version requested
    for g, a, v in roots:
        requested[(g, a)] = vmax(requested.get((g, a)), v)
    info = {}
    partial_excl = {}  # non-Google artifact -> its Google dependencies (excluded there, declared flat)
    while True:
        # walk from the roots with the currently selected versions
        seen, order, frontier = set(), [], [(g, a, frozenset()) for g, a, _ in roots]
        new_req = dict(requested)
        constraints = {}
        while frontier:
            nxt = []
            fetch([(g, a, new_req[(g, a)]) for g, a, _ in frontier if (g, a) not in seen])
            for g, a, excl in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                order.append((g, a))
                v = new_req[(g, a)]
                if (g, a, v) not in info:
                    fetch([(g, a, v)])
                    info[(g, a, v)] = parse(g, a, v)
                packaging, deps, managed = info[(g, a, v)]
                if flattened(g):
                    for mg, ma, mv in managed:
                        constraints[(mg, ma)] = vmax(constraints.get((mg, ma)), mv)
                for dg, da, dv, dex in deps:
                    if (dg, da) in excl or (dg, "*") in excl:
                        continue
                    if not flattened(g):
                        # Maven resolves this subtree itself, except the Google artifacts in it,
                        # which are excluded there and declared flat here
                        if not flattened(dg):
                            continue
                        partial_excl.setdefault((g, a), set()).add((dg, da))
                    new_req[(dg, da)] = vmax(new_req.get((dg, da)), dv)
                    nxt.append((dg, da, frozenset(excl | dex)))
            frontier = nxt
        # Gradle-style constraints (POM dependencyManagement) align versions of nodes in the graph
        for (cg, ca), cv in constraints.items():
            # a constraint on a KMP root (ui, lifecycle-runtime-compose) also holds its -android/-jvm variant
            for ga in ((cg, ca), (cg, ca + "-android"), (cg, ca + "-jvm")):
                if ga in new_req:
                    new_req[ga] = vmax(new_req[ga], cv)
        if new_req == requested:
            break
        requested = new_req
    result = []
    for g, a in sorted(order):
        v = requested[(g, a)]
        packaging = info[(g, a, v)][0]
        typ = {"aar": "aar", "pom": "pom"}.get(packaging, "jar")
        result.append((g, a, v, typ))
    return result, partial_excl


def main():
    pom = sys.argv[1]
    text = open(pom).read()
    m = re.search(r"<!-- android-roots(.*?)-->", text, re.S)
    prop = lambda mm: re.search(rf"<{re.escape(mm.group(1))}>([^<]+)</", text).group(1)
    roots = []
    for line in m.group(1).splitlines():
        line = re.sub(r"\$\{([^}]+)\}", prop, line.strip())
        if re.fullmatch(r"[\w.\-]+:[\w.\-]+:[\w.\-]+", line):
            roots.append(tuple(line.split(":")))
    rows = []
    resolved, partial_excl = resolve(roots)
    for g, a, v, typ in resolved:
        if typ == "pom":
            continue
        if flattened(g):
            ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        elif (g, a) in partial_excl:
            ex = "<exclusions>" + "".join(
                f"<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>"
                for eg, ea in sorted(partial_excl[(g, a)])) + "</exclusions>"
        else:
            ex = ""
        tp = f"<type>{typ}</type>" if typ != "jar" else ""
        rows.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                    f"<version>{v}</version>{tp}{ex}</dependency>")
    block = "<!-- android-flat -->\n    <!-- generated by flatten-android-deps.py from android-roots: do not edit -->\n" + \
        "\n".join(rows) + "\n    <!-- /android-flat -->"
    text = re.sub(r"<!-- android-flat -->.*?<!-- /android-flat -->", lambda _: block, text, flags=re.S)
    open(pom, "w").write(text)
    print(f"{len(rows)} dependencies written")


if __name__ == "__main__":
    main()
