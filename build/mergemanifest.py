#!/usr/bin/env python3
"""A plain manifest merge for Robolectric: the app's manifest plus each library's permissions and
<application> components (providers, services, receivers, activities), ${applicationId} filled in.
Where the app and a library declare the same component, the app's wins and the library's <meta-data>
children are added to it (androidx.startup's InitializationProvider gathers them this way)."""
import re
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", TOOLS[1:-1])


def _clean(e):
    for k in list(e.attrib):
        if k.startswith(TOOLS):
            del e.attrib[k]
    for c in e:
        _clean(c)


def _qualify(name, package):
    return package + name if name and name.startswith(".") else name


def merge(app_manifest, lib_manifests, package, out):
    """lib_manifests: list of (library package, manifest text)."""
    root = ET.parse(app_manifest).getroot()
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    perms = {p.get(A + "name") for p in root.findall("uses-permission")}
    comps = {(c.tag, _qualify(c.get(A + "name"), package)): c for c in app}
    for lib_package, text in lib_manifests:
        text = text.replace("${applicationId}", package)
        try:
            lib = ET.fromstring(text)
        except ET.ParseError:
            continue
        if lib.get(TOOLS + "node") == "remove":
            continue
        for p in lib.findall("uses-permission"):
            n = p.get(A + "name")
            if n and n not in perms and p.get(TOOLS + "node") != "remove":
                perms.add(n)
                _clean(p)
                root.insert(list(root).index(app), p)
        la = lib.find("application")
        if la is None:
            continue
        for c in la:
            if c.tag not in ("provider", "service", "receiver", "activity", "activity-alias"):
                continue
            if c.get(TOOLS + "node") == "remove":
                continue
            name = _qualify(c.get(A + "name"), lib_package)
            c.set(A + "name", name)
            key = (c.tag, name)
            _clean(c)
            have = comps.get(key)
            if have is None:
                app.append(c)
                comps[key] = c
            else:
                known = {m.get(A + "name") for m in have.findall("meta-data")}
                for m in c.findall("meta-data"):
                    if m.get(A + "name") not in known and m.get(TOOLS + "node") != "remove":
                        have.append(m)
    ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)
