#!/usr/bin/env python3
"""Dev helper: checks or recomputes the compile set with javac alone (fast; no aapt, no Kotlin).
Needs one `mvn -B compile` (or -DbuildDir=X) first: its classes dir (AAR classes, R, Kotlin) is the class path.
  python3 tools/compileset.py check   [--build target]   compile the set named by pom.xml, print errors
  python3 tools/compileset.py shrink  [--build target]   drop files with errors from the set until it compiles
  python3 tools/compileset.py grow    [--build target]   try every first-commit file, keep what compiles
shrink/grow rewrite the pom's excludes (under flock /tmp/pom.lock)."""
import os, re, subprocess, sys, fcntl

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
sys.path.insert(0, os.path.join(ROOT, 'tools'))


def pomset(*args):
    return subprocess.run(['python3', os.path.join(ROOT, 'tools/pomset.py'), *args], capture_output=True, text=True, check=True).stdout


def sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java') and not re.match(r'R(\$\w+)?\.java$', f) and not f.endswith('.2.java'):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def classpath(build):
    cpf = os.path.join(build, 'cp.txt')
    if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf,
                        '-Dmdep.includeScope=compile', '-DbuildDir=' + build], cwd=ROOT, check=True, capture_output=True)
    jars = [j for j in open(cpf).read().strip().split(':') if not j.endswith('.aar')]
    return ':'.join([os.path.join(build, 'classes')] + jars)


def javac(files, cp, out):
    stubs = []
    for d, _, fs in os.walk(os.path.join(ROOT, 'stubs')):
        stubs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    lst = out + '.files'
    with open(lst, 'w') as fh:
        fh.write('\n'.join([os.path.join(SRC, f) for f in files] + stubs) + '\n')
    subprocess.run(['rm', '-rf', out]); os.makedirs(out)
    r = subprocess.run(['javac', '-J-Xmx1536m', '-d', out, '-cp', cp, '-sourcepath', os.path.join(ROOT, 'tools/empty'),
                        '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '-XDshould-stop.ifError=FLOW', '@' + lst], capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M):
        p = os.path.abspath(m.group(1))
        bad.add(os.path.relpath(p, SRC) if p.startswith(SRC) else p)
    return r, bad


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else ''
    if mode not in ('check', 'shrink', 'grow'):
        print(__doc__); sys.exit(2)
    build = os.path.abspath(sys.argv[sys.argv.index('--build') + 1]) if '--build' in sys.argv else os.path.join(ROOT, 'target')
    cp = classpath(build)
    out = os.path.join(build, 'cs-out')
    excluded = set(x for x in pomset('list').split() if x.endswith('.java'))
    if mode == 'grow':
        excluded = set()
    for it in range(60):
        files = [f for f in sources() if f not in excluded]
        r, bad = javac(files, cp, out)
        print(f'pass {it}: {len(files)} files, {len(bad)} with errors', flush=True)
        if mode == 'check' or r.returncode == 0 or not bad:
            sys.stdout.write(r.stderr[-20000:] if mode == 'check' else '')
            break
        stubbad = [b for b in bad if b.startswith('/')]
        if stubbad:
            print('errors outside src/main/java (fix them first):', stubbad); print(r.stderr[-5000:]); return
        excluded |= bad
    if mode != 'check':
        kts = [x for x in pomset('list').split() if x.endswith('.kt')]
        with open('/tmp/pom.lock', 'w') as lk:
            fcntl.flock(lk, fcntl.LOCK_EX)
            tmp = out + '.ex'
            open(tmp, 'w').write('\n'.join(sorted(excluded) + kts) + '\n')
            pomset('write', tmp)
        print('excluded now', len(excluded))


if __name__ == '__main__':
    main()
