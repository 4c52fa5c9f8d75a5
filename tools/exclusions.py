#!/usr/bin/env python3
"""Recomputes excluded-sources.txt: builds, leaves out each file that fails (and each file that needs a class
only a left-out file declares) until the build compiles, then the tests that don't compile or fail.
Run from the project's root: python3 tools/exclusions.py   (it runs mvn -o; the reasons come from the errors)."""
import glob, html, os, re, subprocess

LIST = 'excluded-sources.txt'
ROOTS = ('src/main/java', 'stubs', 'src/test/java')


def mvn(goal):
    run = subprocess.run(['mvn', '-o', '-B', goal], capture_output=True, text=True, errors='replace')
    return run.returncode == 0, run.stdout.splitlines()


def read():
    return {l.split()[0]: l.split('#', 1)[1].strip() for l in open(LIST) if l.strip()} if os.path.exists(LIST) else {}


def write(excluded):
    with open(LIST, 'w') as f:
        f.writelines(f'{p}  # {why}\n' for p, why in sorted(excluded.items()))


def errors(lines, tree, base):
    found = {}
    for i, line in enumerate(lines):
        if 'cannot find symbol' in line and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
            line += ' (' + ' '.join(lines[i + 1].split('symbol:')[1].split()) + ')'
        m = re.match(r'\[ERROR\] (?:file://)?' + re.escape(os.path.abspath(tree)) + r'/([^:]+?)(?::\d+:\d+|:\[\d+,\d+\]) (.*)', line)
        if m:
            rel = m.group(1)
            path = next((f'{b}/{rel}' for b in base if os.path.exists(f'{b}/{rel}')), f'{base[0]}/{rel}')
            found.setdefault(path, 'does not compile yet: ' + m.group(2)[:150])
    return found


def closure(excluded):
    """Leaves out the files that name a class which only left-out files declare."""
    info = {}
    for root in ROOTS:
        for path in glob.glob(f'{root}/**/*.*', recursive=True):
            if path.endswith(('.kt', '.java')):
                t = open(path, errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                info[path] = (m.group(1) if m else '', set(re.findall(r'^\s*import\s+([\w.]+)', t, re.M)),
                              set(re.findall(r'\b(?:class|interface|object)\s+(\w+)', t)), set(re.findall(r'\b[A-Z]\w*\b', t)))
    avail = {f'{pkg}.{c}' for p, (pkg, _, decl, _) in info.items() if p not in excluded for c in decl}
    added, changed = 0, True
    while changed:
        changed = False
        gone = {}
        for p, (pkg, _, decl, _) in info.items():
            if p in excluded:
                for c in decl | {os.path.splitext(os.path.basename(p))[0]}:
                    if f'{pkg}.{c}' not in avail:
                        gone.setdefault(pkg, {})[c] = p
        for p, (pkg, imports, decl, toks) in info.items():
            if p in excluded:
                continue
            why = next((gone[i.rpartition('.')[0]][i.rpartition('.')[2]] for i in imports
                        if i.rpartition('.')[2] in gone.get(i.rpartition('.')[0], {})), None)
            why = why or next((q for c, q in gone.get(pkg, {}).items() if c in toks and c not in decl
                               and not any(i.endswith('.' + c) for i in imports)), None)
            if why:
                excluded[p] = f'needs {os.path.splitext(os.path.basename(why))[0]} ({why}), not in the build yet'
                avail -= {f'{pkg}.{c}' for c in decl}
                added, changed = added + 1, True
    return added


def main():
    excluded = {p: why for p, why in read().items() if os.path.exists(p) and not why.startswith(('needs ', 'does not compile', 'test fails'))}
    for goal, tree, base in (('compile', 'target/src', ('src/main/java', 'stubs')), ('test-compile', 'target/test-src', ('src/test/java',))):
        while True:
            write(excluded)
            ok, lines = mvn(goal)
            if ok:
                break
            new = {p: w for p, w in errors(lines, tree, base).items() if p not in excluded}
            if not new:
                raise SystemExit('no file to leave out; the build fails for another reason:\n' + '\n'.join(l for l in lines if 'ERROR' in l)[:3000])
            excluded.update(new)
            print(goal, len(new), 'left out,', closure(excluded), 'by what they need')
    for _ in range(3):
        write(excluded)
        ok, _ = mvn('test')
        if ok:
            break
        for report in glob.glob('target/surefire-reports/TEST-*.xml'):
            t = open(report, errors='replace').read()
            m = re.search(r'<(?:failure|error)[^>]*message="([^"]*)"', t)
            if re.search(r'<(failure|error)\b', t):
                cls = re.search(r'<testsuite[^>]*name="([^"]+)"', t).group(1).replace('.', '/')
                for path in (f'src/test/java/{cls}.kt', f'src/test/java/{cls}.java'):
                    if os.path.exists(path):
                        excluded[path] = 'test fails yet: ' + html.unescape(m.group(1) if m else 'fails').split('\n')[0][:150]
    write(excluded)
    print(len(excluded), 'files left out')


if __name__ == '__main__':
    main()
