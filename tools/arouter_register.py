#!/usr/bin/env python3
# Registers ARouter's route roots, providers and interceptors as ARouter's Gradle register plugin does in an Android
# build: adds a register("<class>") call to LogisticsCenter.loadRouterMap for each such class under the given class
# folder, so that ARouter's start needs no scan of dex files (which the JVM has none of).
import glob, os, struct, sys

sys.dont_write_bytecode = True  # no __pycache__ beside the tools
from jetify import entries  # the constant-pool walk

classes = sys.argv[1]
names = sorted(os.path.relpath(p, classes)[:-6] for kind in ('Root', 'Providers', 'Interceptors')
               for p in glob.glob(os.path.join(classes, 'com/alibaba/android/arouter/routes/ARouter$$%s$$*.class' % kind)))
path = os.path.join(classes, 'com/alibaba/android/arouter/core/LogisticsCenter.class')
data = open(path, 'rb').read()
count, utf8, pool, extra = struct.unpack('>H', data[8:10])[0], {}, 10, []
for i, tag, start, pool in entries(data):
    if tag == 1:
        utf8[data[start + 3:pool]] = i

def entry(raw):
    extra.append(raw)
    return count + len(extra) - 1

def text(value):
    return utf8[value] if value in utf8 else entry(b'\x01' + struct.pack('>H', len(value)) + value)

this_class = struct.unpack('>H', data[pool + 2:pool + 4])[0]
method = entry(b'\x0a' + struct.pack('>HH', this_class, entry(b'\x0c' + struct.pack('>HH', text(b'register'), text(b'(Ljava/lang/String;)V')))))
calls = b''.join(b'\x13' + struct.pack('>H', entry(b'\x08' + struct.pack('>H', text(n.replace(os.sep, '.').encode())))) +
                 b'\xb8' + struct.pack('>H', method) for n in names)

def skip_members(pos):
    members = struct.unpack('>H', data[pos:pos + 2])[0]
    pos += 2
    found = None
    for _ in range(members):
        name, descriptor, attributes = struct.unpack('>HHH', data[pos + 2:pos + 8])
        pos += 8
        for _ in range(attributes):
            length = struct.unpack('>I', data[pos + 2:pos + 6])[0]
            if data[pos:pos + 2] == struct.pack('>H', utf8[b'Code']) and (name, descriptor) == (utf8[b'loadRouterMap'], utf8[b'()V']):
                found = pos
            pos += 6 + length
    return pos, found

pos = pool + 6
pos += 2 + 2 * struct.unpack('>H', data[pos:pos + 2])[0]
pos, _ = skip_members(pos)
_, code = skip_members(pos)
# Code attribute: name, length, max_stack, max_locals, code_length, code (ending in return), then the rest.
length, stack, locals_, code_length = struct.unpack('>IHHI', data[code + 2:code + 14])
body = data[code + 14:code + 14 + code_length]
if not calls:
    sys.exit(0)
body = body[:-1] + calls + body[-1:]
attribute = struct.pack('>IHHI', length + len(calls), max(stack, 1), locals_, len(body)) + body
out = (data[:8] + struct.pack('>H', count + len(extra)) + data[10:pool] + b''.join(extra) + data[pool:code + 2] + attribute +
       data[code + 14 + code_length:])
open(path, 'wb').write(out)
