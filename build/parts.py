#!/usr/bin/env python3
"""Which part (PLAN.md "Parts") owns a file of src/main/java; its exclusion list is build/exclude/<part>.txt.

  python3 build/parts.py FILE...   prints "<part> <file>" for each path relative to src/main/java
"""
import re
import sys

C = "org/evvoto/chat/"
D = C + "flow/authenticated/dashboard/"
RULES = [
    ("resources", [C + "core/R.java"]),
    ("api", [C + "app/api/", C + "app/keycloak/", C + "core/api/"]),
    ("data", [C + "core/db/", C + "core/datastore/", C + "core/stores/", C + "core/mediators/",
              re.compile(r"^org/evvoto/chat/core/[^/]+$"), re.compile(r"^org/zalretix/.*/db/")]),
    ("domain", [C + "core/entities/", C + "core/helpers/", C + "core/domain/", C + "core/interactors/", C + "presenters/",
                C + "entities/", re.compile(r"^org/zalretix/.*/(helpers|models)/")]),
    ("copies", ["com/norsavex/", "com/bridabex/", "com/google/", "kotlinx/", "com/zalvotor/"]),
    ("di", [re.compile(r"^org/evvoto/chat/[^/]+$"), C + "di/", "hilt_aggregated_deps/",
            re.compile(r"^org/evvoto/chat/.*/(DashboardViewModel|RoomsViewModel|VersionCheckViewModel)\.kt$")]),
    ("resources", [C + "app/databinding/", re.compile(r"^org/evvoto/chat/app/[^/]+\.java$"),
                   re.compile(r"^org/evvoto/chat/app/[^/]+Directions\.kt$"), C + "api/", C + "helpers/",
                   C + "widgets/", C + "flow/adapters/", "unnamed/"]),
    ("signin", [C + "flow/unauthenticated/"]),
    ("chats", [D + "chats/"]),
    ("rooms", [D + "rooms/"]),
    ("profile", [re.compile(r"^org/evvoto/chat/flow/authenticated/dashboard/[^/]+$"), D + "profile/",
                 D + "member/", D + "company/", C + "flow/global/", C + "flow/compose/"]),
]
PARTS = ["build", "api", "data", "domain", "copies", "di", "resources", "signin", "chats", "rooms", "profile"]


def part_of(path):
    if path.startswith("src/test/java/"):  # a test belongs to the part of the code it tests
        path = path[len("src/test/java/"):]
    for part, rules in RULES:
        for r in rules:
            if (r.search(path) if hasattr(r, "search") else path.startswith(r)):
                return part
    return "build"


if __name__ == "__main__":
    for p in sys.argv[1:]:
        print(part_of(p), p)
