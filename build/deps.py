#!/usr/bin/env python3
"""The flat dependency list (build/deps.txt) and the <dependencies> block of pom.xml.

  python3 build/deps.py pom       writes pom.xml's block between the deps:begin/deps:end markers
  python3 build/deps.py closure   adds every dependency that the listed POMs name (highest version
                                  seen wins), with its type from its POM's packaging; repeat until
                                  nothing is added, then run `pom`.

Maven can't resolve Google's AAR graphs (their POMs name AARs as jars and pin exact ranges), so each
listed artifact gets a *:* exclusion unless its line ends in ":transitive".
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEPS = os.path.join(ROOT, "build", "deps.txt")
POM = os.path.join(ROOT, "pom.xml")
M2 = os.path.expanduser("~/.m2/repository")


IGNORED = set()  # "-group:artifact" lines: never added by closure


def read_deps():
    header, deps = [], []
    for line in open(DEPS):
        line = line.rstrip("\n")
        if line.startswith("-"):
            IGNORED.add(tuple(line[1:].split(":")[:2]))
            header.append(line)
            continue
        if not line.strip() or line.startswith("#"):
            if not deps:
                header.append(line)
            continue
        parts = line.split(":")
        d = dict(g=parts[0], a=parts[1], v=parts[2], t=parts[3], s="compile", tr=False)
        for extra in parts[4:]:
            if extra == "transitive":
                d["tr"] = True
            else:
                d["s"] = extra
        deps.append(d)
    return header, deps


def write_deps(header, deps):
    with open(DEPS, "w") as f:
        for h in header:
            f.write(h + "\n")
        for d in deps:
            s = "%s:%s:%s:%s" % (d["g"], d["a"], d["v"], d["t"])
            if d["s"] != "compile":
                s += ":" + d["s"]
            if d["tr"]:
                s += ":transitive"
            f.write(s + "\n")


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))


NS = "{http://maven.apache.org/POM/4.0.0}"


def load_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    ns = NS if root.tag.startswith(NS) else ""
    props = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(ns + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(ns, "")] = (c.text or "").strip()

    def val(e, tag, default=None):
        x = e.find(ns + tag)
        if x is None or x.text is None:
            return default
        t = x.text.strip()
        for _ in range(3):
            t = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), t)
        return t

    packaging = val(root, "packaging", "jar")
    deps = []
    de = root.find(ns + "dependencies")
    for d in (de if de is not None else []):
        scope = val(d, "scope", "compile")
        if scope not in ("compile", "runtime") or val(d, "optional", "false") == "true":
            continue
        ver = val(d, "version")
        if ver:
            ver = ver.strip("[]()").split(",")[0]
        deps.append((val(d, "groupId"), val(d, "artifactId"), ver, val(d, "type")))
    return packaging, deps


def fetch_poms(missing):
    work = os.path.join(ROOT, "target", "deps-probe")
    os.makedirs(work, exist_ok=True)
    body = "".join(
        "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>"
        "<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        "</exclusion></exclusions></dependency>\n" % m for m in missing)
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                "<groupId>probe</groupId><artifactId>probe</artifactId><version>1</version>"
                "<packaging>pom</packaging><dependencies>\n%s</dependencies></project>\n" % body)
    subprocess.call(["mvn", "-B", "-q", "-f", os.path.join(work, "pom.xml"),
                     "-Dmaven.artifact.threads=8", "dependency:resolve"])


def closure():
    header, deps = read_deps()
    rounds = 0
    while True:
        rounds += 1
        missing = [(d["g"], d["a"], d["v"]) for d in deps if load_pom(d["g"], d["a"], d["v"]) is None]
        if missing:
            fetch_poms(missing)
        index = {(d["g"], d["a"]): d for d in deps}
        added = changed = 0
        for d in list(deps):
            info = load_pom(d["g"], d["a"], d["v"])
            if info is None:
                print("no POM for %s:%s:%s" % (d["g"], d["a"], d["v"]))
                continue
            packaging, pdeps = info
            want = "aar" if packaging == "aar" else ("pom" if packaging == "pom" else "jar")
            if d["t"] == "?" or (d["t"] != want and d["t"] != "pom" and want == "aar"):
                d["t"] = want
                changed += 1
            if d["tr"]:
                continue
            for g, a, v, t in pdeps:
                if not v or "$" in v or "$" in g or not v[0].isdigit():
                    if (g, a) not in index:
                        print("version unknown: %s:%s (from %s:%s)" % (g, a, d["g"], d["a"]))
                    continue
                cur = index.get((g, a))
                if (g, a) in IGNORED:
                    continue
                if cur is None:
                    nd = dict(g=g, a=a, v=v, t="?", s=d["s"], tr=False)
                    deps.append(nd)
                    index[(g, a)] = nd
                    added += 1
                else:
                    if newer(v, cur["v"]) and not cur.get("pinned"):
                        cur["v"] = v
                        if cur["t"] != "pom":
                            cur["t"] = "?"
                        changed += 1
                    if d["s"] == "compile" and cur["s"] == "test":
                        cur["s"] = "compile"
                        changed += 1
        print("round %d: %d added, %d changed" % (rounds, added, changed))
        if not added and not changed:
            break
    write_deps(header, deps)


def pom():
    _, deps = read_deps()
    lines = []
    for d in deps:
        if d["t"] == "pom":
            continue
        s = "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>" % (
            d["g"], d["a"], d["v"])
        if d["t"] != "jar":
            s += "<type>%s</type>" % d["t"]
        if d["s"] != "compile":
            s += "<scope>%s</scope>" % d["s"]
        if not d["tr"]:
            s += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        lines.append("    " + s + "</dependency>")
    text = open(POM).read()
    text = re.sub(r"(<!-- deps:begin[^\n]*\n).*?( *<!-- deps:end)",
                  lambda m: m.group(1) + "".join(l + "\n" for l in lines) + m.group(2), text, flags=re.S)
    open(POM, "w").write(text)


if __name__ == "__main__":
    {"pom": pom, "closure": closure}[sys.argv[1]]()
