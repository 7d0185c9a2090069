#!/bin/sh
# Regenerates the DI part's generated files in tree $1 (src/main/java).
set -e
T=$1
cd "$(dirname "$0")"
python3 plan.py
python3 index.py $T > /dev/null
python3 genmodules.py $T plan.json
python3 index.py $T > /dev/null
python3 gencomp.py $T $T/org/evvoto/chat/DaggerMainApplication_HiltComponents_SingletonC.java > problems.txt || true
python3 genfac.py $T
python3 gencomp.py $T $T/org/evvoto/chat/DaggerMainApplication_HiltComponents_SingletonC.java > problems.txt
sed 's/(needed by.*//' problems.txt | sort | uniq -c
