#!/usr/bin/env python3
"""Keeps not-built.txt honest: compiles what the pom compiles (src/main/java + stubs, less not-built.txt), with kotlinc then javac, directly.
usage: python3 tools/not-built.py REPO [--fix] [--add path ...]
  --fix: loop, adding each file with errors to not-built.txt until everything left compiles (fixpoint)
  --add p: take p (repo-relative) off the list for this run (and keep it off with --fix unless it fails)
  --all: take every listed file but the given R files off the list for this run (all errors at once)
Logs go to REPO/target/chk/. Paths in not-built.txt are repo-relative (src/main/java/..., stubs/...).
Run `mvn -o -q generate-sources` first (aapt makes R into target/generated-sources/r, AARs unpacked)."""
import os, sys, subprocess, glob, re, shutil, time, fcntl
REPO=os.path.abspath(sys.argv[1]); args=sys.argv[2:]
fix='--fix' in args
add=set(args[args.index('--add')+1:]) if '--add' in args else set()
if '--all' in args: add|={l.strip() for l in open(os.path.join(REPO,'not-built.txt')) if l.strip() and not l.startswith('#') and not l.strip().endswith('/R.java')}
M2=os.path.expanduser('~/.m2/repository')
def g(p): return glob.glob(M2+p)
kc=':'.join(g('/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21/*.jar')+g('/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/*.jar')+g('/org/jetbrains/kotlin/kotlin-script-runtime/2.4.21/*.jar')+g('/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar')[:1]+g('/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21/*.jar')+g('/org/jetbrains/intellij/deps/trove4j/*/*.jar')+g('/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/*.jar')+g('/org/jetbrains/annotations/*/*.jar')[:1])
std=M2+'/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar'
cpf=REPO+'/target/cp.txt'  # the test class path, from Maven (offline)
if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime(REPO+'/pom.xml'):
    subprocess.run(['mvn','-o','-q','dependency:build-classpath','-Dmdep.outputFile='+cpf,'-Dmdep.includeScope=test'],cwd=REPO,capture_output=True)
cp=open(cpf).read().strip()+':'+REPO+'/target/classes'
NB=REPO+'/not-built.txt'
OUT=REPO+'/target/chk'; os.makedirs(OUT,exist_ok=True)
def listed(): return set(l.strip() for l in open(NB) if l.strip() and not l.startswith('#'))
def files(excl):
    fs=[]
    for d in ['src/main/java','stubs']:
        for root,_,names in os.walk(os.path.join(REPO,d)):
            for f in names:
                if f.endswith(('.kt','.java')):
                    p=os.path.relpath(os.path.join(root,f),REPO)
                    if p not in excl and not (p.startswith('src/') and p.endswith('/R.java')): fs.append(p)  # the given R files stay out
    for root,_,names in os.walk(REPO+'/target/generated-sources/r'):
        for f in names:
            if f.endswith('.java'): fs.append(os.path.join(root,f))
    return fs
def norm(p):
    p=p.replace('file://','')
    if p.startswith(REPO+'/'): return p[len(REPO)+1:]
    if os.path.exists(os.path.join(REPO,p)): return p
    if os.path.exists(os.path.join(REPO,'src/main/java',p)): return 'src/main/java/'+p
    return p
# at most 3 builds on the machine at once (memory): take one of three lock files
lockf=None
while lockf is None:
    for i in range(3):
        f=open(f'/tmp/buildlock.{i}','w')
        try: fcntl.flock(f,fcntl.LOCK_EX|fcntl.LOCK_NB); lockf=f; break
        except OSError: f.close()
    else: time.sleep(5)
if fix and add:
    # files taken off the list for this run stay off unless they fail
    open(NB,'w').write('\n'.join(sorted(listed()-add))+'\n')
it=0
while True:
    it+=1
    excl=listed()-add
    fs=files(excl)
    for d in ('k','j'): shutil.rmtree(OUT+'/'+d,ignore_errors=True); os.makedirs(OUT+'/'+d)
    open(OUT+'/args','w').write('\n'.join(fs))
    t=time.time()
    r=subprocess.run(['java','-Xmx5g','-Xss8m','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-Xnullability-annotations=@android.annotation:warn','-cp',cp+':'+std,'-d',OUT+'/k','@'+OUT+'/args'],capture_output=True,text=True,cwd=REPO)
    log=r.stdout+r.stderr; open(OUT+'/kotlin.log','w').write(log)
    errs=[l for l in log.splitlines() if re.match(r'^(e: )?\S+\.(kt|java):\d+:\d+: error:',l) or l.startswith('e: ')]
    bad={norm(re.match(r'^(?:e: )?(\S+\.(?:kt|java)):',l).group(1)) for l in errs if re.match(r'^(?:e: )?(\S+\.(?:kt|java)):',l)}
    print(f'[{it}] kotlin rc={r.returncode} files={len(fs)} errors={len(errs)} in {len(bad)} files, {time.time()-t:.0f}s',flush=True)
    if r.returncode==0:
        javas=[f for f in fs if f.endswith('.java')]
        open(OUT+'/jargs','w').write('\n'.join(javas))
        t=time.time()
        r=subprocess.run(['javac','-J-Xmx4g','-nowarn','-Xmaxerrs','100000','-proc:none','-encoding','UTF-8','-d',OUT+'/j','-cp',cp+':'+OUT+'/k:'+std,'@'+OUT+'/jargs'],capture_output=True,text=True,cwd=REPO)
        log=r.stdout+r.stderr; open(OUT+'/javac.log','w').write(log)
        errs=[l for l in log.splitlines() if re.match(r'^\S+\.java:\d+: error:',l)]
        bad={norm(l.split(':')[0]) for l in errs}
        print(f'[{it}] javac rc={r.returncode} errors={len(errs)} in {len(bad)} files, {time.time()-t:.0f}s',flush=True)
        if r.returncode==0 and not bad: print('BUILD OK'); break
    if not fix:
        for l in errs[:300]: print(l)
        if len(errs)>300: print('... see',OUT)
        break
    if not bad:
        print('errors not attributable to a file:'); print(log[-3000:]); break
    bad={b for b in bad if not b.startswith('target/')}
    add-=bad
    with open(NB,'a') as f:
        for b in sorted(bad-listed()): f.write(b+'\n')
    # keep the list sorted
    ls=sorted(listed()); open(NB,'w').write('\n'.join(ls)+'\n')
