#!/usr/bin/env python3
"""Adds to the hand-written R.java every resource that src/main/res defines and R.java lacks, with the value
aapt gave it (target/aapt-app-R/R.java, written by aapt-build.sh), and pins it in res/values/public.xml, so
that ids never drift. Run after a `mvn generate-sources` that stopped only at the R.java check or at javac."""
import os, re, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = ROOT + '/src/main/res'
HAND = ROOT + '/src/main/java/com/brilavan/lite/R.java'
AAPT = ROOT + '/target/aapt-app-R/R.java'
PUBLIC = RES + '/values/public.xml'

def classes(src):  # {type: {name: value-text}} from an R.java
    out, cur = {}, None
    for line in src.splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: cur = out.setdefault(m.group(1), {}); continue
        m = re.match(r'\s*public static final int(\[\])? (\w+)\s*=\s*(.*);', line)
        if m and cur is not None: cur[m.group(2)] = (m.group(1) or '', m.group(3))
    return out

defined = {}  # type -> names, as R fields, in the order found
def add(t, n): defined.setdefault(t, [])
for f in sorted(glob.glob(RES + '/values*/*.xml')):
    if f.endswith('/public.xml'): continue
    x = open(f, encoding='utf-8').read()
    for t, n in re.findall(r'<(string|color|dimen|style|declare-styleable|attr|bool|integer|array|string-array)\s+name="([^"]+)"', x):
        if n.startswith('android:'): continue
        t = {'declare-styleable': 'styleable', 'string-array': 'array'}.get(t, t)
        defined.setdefault(t, []).append(n.replace('.', '_'))
    for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', x): defined.setdefault('id', []).append(n)
for d in sorted(glob.glob(RES + '/*/')):
    t = os.path.basename(d.rstrip('/')).split('-')[0]
    if t == 'values': continue
    for f in sorted(os.listdir(d)): defined.setdefault(t, []).append(f.split('.')[0])

aapt = classes(open(AAPT).read())
hand_src = open(HAND).read()
hand = classes(hand_src)
pins, added = [], 0
for t, names in defined.items():
    new = []
    for n in dict.fromkeys(names):
        if n in hand.get(t, {}): continue
        if t == 'styleable':
            for k, (arr, v) in aapt['styleable'].items():
                if (k == n or k.startswith(n + '_')) and k not in hand.get(t, {}): new.append((k, arr, v))
            continue
        arr, v = aapt[t][n]
        new.append((n, arr, v))
        xmlname = n if t != 'style' else n  # dotted styles: pin by hand
        pins.append('    <public type="%s" name="%s" id="%s" />\n' % (t, xmlname, v))
    if not new: continue
    added += len(new)
    body = ''.join('        public static final int%s %s = %s;\n' % (arr, n, v) for n, arr, v in new)
    m = re.search(r'(    public static final class %s \{.*?\n)(    \}\n)' % t, hand_src, re.S)
    if m: hand_src = hand_src[:m.end(1)] + body + hand_src[m.end(1):]
    else: hand_src = hand_src.rstrip()[:-1] + '\n    public static final class %s {\n        private %s() {}\n\n%s    }\n}\n' % (t, t, body)
open(HAND, 'w').write(hand_src)
if pins:
    p = open(PUBLIC).read()
    open(PUBLIC, 'w').write(p.replace('</resources>', ''.join(pins) + '</resources>'))
print('r-sync: %d fields added to R.java, %d pins added' % (added, len(pins)))
