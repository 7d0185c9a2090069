#!/usr/bin/env python3
"""Brings into the compile every file of src/main/java that compiles as it is.

  python3 build/bring-in.py            start from the current lists in build/exclude/
  python3 build/bring-in.py --all      start from empty lists (every file in)
  python3 build/bring-in.py --part P   start with only part P's list emptied

Each round stages and compiles (mvn -o -q test-compile); every file that Kotlin or javac names in
an error goes onto its part's list (build/parts.py), until the compile is clean. A test file goes on
as "src/test/java/<path>" (its part is the part of <path>). A file that fails
only because a file it uses was listed is listed in a later round. Set MAVEN_OPTS for the heap.
"""
import glob
import os
import re
import subprocess
import sys
import time

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import parts  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXCL = os.path.join(ROOT, "build", "exclude")
ERR = re.compile(r"(?:file://)?/\S+?/target/staged/(main|test)/(\S+?\.(?:kt|java))[:(\[]")


def read_lists():
    """Every listed path, on the list of the part that owns it (build/parts.py); lines that name no
    source file (a stray merge marker) are dropped."""
    lists = {p: set() for p in parts.PARTS}
    for f in glob.glob(os.path.join(EXCL, "*.txt")):
        for line in open(f):
            line = line.strip()
            if line.endswith((".kt", ".java")) and not line.startswith("#"):
                lists.setdefault(parts.part_of(line), set()).add(line)
    return lists


def write_lists(lists):
    os.makedirs(EXCL, exist_ok=True)
    for p, files in lists.items():
        with open(os.path.join(EXCL, p + ".txt"), "w") as f:
            f.write("".join(x + "\n" for x in sorted(files)))


def compile_once():
    t = time.time()
    r = subprocess.run(["mvn", "-B", "-o", "-q", "test-compile"], cwd=ROOT, stdout=subprocess.PIPE,
                       stderr=subprocess.STDOUT, text=True)
    failing = {}
    lines = r.stdout.splitlines()
    for i, line in enumerate(lines):
        if "ERROR" not in line and "error:" not in line:
            continue
        m = ERR.search(line)
        if m:
            msg = line[m.end():].strip(" :]0123456789,")
            if msg.endswith("cannot find symbol"):  # javac names the symbol on the next lines
                msg += " " + " ".join(l.strip() for l in lines[i + 1:i + 3] if "symbol:" in l or "location:" in l)
            path = m.group(2) if m.group(1) == "main" else "src/test/java/" + m.group(2)
            failing.setdefault(path, msg)
    return r.returncode, failing, r.stdout, time.time() - t


def main():
    lists = read_lists()
    if "--all" in sys.argv:
        lists = {p: set() for p in lists}
    if "--part" in sys.argv:
        lists[sys.argv[sys.argv.index("--part") + 1]] = set()
    rnd = 0
    why = {}
    while True:
        rnd += 1
        write_lists(lists)
        rc, failing, out, secs = compile_once()
        print("round %d: rc=%d, %d files with errors, %.0fs" % (rnd, rc, len(failing), secs), flush=True)
        if rc == 0:
            break
        if not failing:
            sys.stdout.write(out[-5000:])
            sys.exit("the compile failed without naming a file")
        for f, msg in failing.items():
            lists[parts.part_of(f)].add(f)
            why[f] = "round %d: %s" % (rnd, msg)
    write_lists(lists)
    # why each file was listed in this run (its first error), for reading: target/bring-in.txt
    with open(os.path.join(ROOT, "target", "bring-in.txt"), "w") as f:
        for p in parts.PARTS:
            for x in sorted(lists.get(p, ())):
                f.write("%s\t%s\t%s\n" % (p, x, why.get(x, "listed before this run")))
    for p in parts.PARTS:
        print("%-10s %4d listed" % (p, len(lists.get(p, ()))))


if __name__ == "__main__":
    main()
