#!/usr/bin/env python3
"""Dev helper: reads and edits the compile set in pom.xml (the javac excludes and kt.excludes).
  python3 tools/pomset.py list                  excluded paths, one a line
  python3 tools/pomset.py write <file>          set the excludes to the paths in <file>
  python3 tools/pomset.py include <path>...     bring paths (relative to src/main/java) into the build
  python3 tools/pomset.py exclude <path>...     leave paths out
Hold `flock /tmp/pom.lock` around edits when several people work at once."""
import re, sys, os

POM = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'pom.xml')
PREFIX = 'src/main/java/'  # the excludes are paths from the project root, so they never touch stubs/
START, END = '<!-- EXCLUDES -->', '<!-- /EXCLUDES -->'


def read():
    p = open(POM).read()
    body = p[p.index(START) + len(START):p.index(END)]
    java = [x[len(PREFIX):] if x.startswith(PREFIX) else x for x in re.findall(r'<exclude>([^<]+)</exclude>', body)]
    kt = re.search(r'<kt.excludes>([^<]*)</kt.excludes>', p).group(1)
    kts = [x.strip() for x in kt.split(',') if x.strip() and x.strip() != 'none']
    return p, java, kts


def write(paths):
    p, _, _ = read()
    paths = sorted(set(paths))
    java = [x for x in paths if x.endswith('.java')]
    kts = [x for x in paths if x.endswith('.kt')]
    ind = '\n                '
    body = ''.join(ind + '<exclude>' + PREFIX + x + '</exclude>' for x in java) + ind
    p = p[:p.index(START) + len(START)] + body + p[p.index(END):]
    p = re.sub(r'<kt.excludes>[^<]*</kt.excludes>', '<kt.excludes>' + (','.join(kts) or 'none') + '</kt.excludes>', p)
    open(POM, 'w').write(p)


def main():
    cmd = sys.argv[1]
    _, java, kts = read()
    cur = java + kts
    if cmd == 'list':
        print('\n'.join(cur))
    elif cmd == 'write':
        write(open(sys.argv[2]).read().split())
    elif cmd == 'include':
        drop = {a.replace('src/main/java/', '') for a in sys.argv[2:]}
        write([x for x in cur if x not in drop])
    elif cmd == 'exclude':
        write(cur + [a.replace('src/main/java/', '') for a in sys.argv[2:]])


if __name__ == '__main__':
    main()
