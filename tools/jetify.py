#!/usr/bin/env python3
# Points the support-library names that ARouter 1.5.2 was compiled against at AndroidX, as Jetifier does in an
# Android build: rewrites the UTF-8 entries of each given class file's constant pool.
import struct, sys

NAMES = {b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
         b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat'}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def entries(data):
    """Each entry of a class file's constant pool, as (index, tag, start, end) in data."""
    count, pos, i = struct.unpack('>H', data[8:10])[0], 10, 1
    while i < count:
        tag = data[pos]
        end = pos + 3 + struct.unpack('>H', data[pos + 1:pos + 3])[0] if tag == 1 else pos + 1 + SIZES[tag]
        yield i, tag, pos, end
        pos, i = end, i + (2 if tag in (5, 6) else 1)


if __name__ == '__main__':
    for path in sys.argv[1:]:
        data = open(path, 'rb').read()
        out, pos = [data[:10]], 10
        for _, tag, start, pos in entries(data):
            if tag == 1:
                text = data[start + 3:pos]
                for old, new in NAMES.items():
                    text = text.replace(old + b';', new + b';') if old + b';' in text else (new if text == old else text)
                out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            else:
                out.append(data[start:pos])
        out.append(data[pos:])
        open(path, 'wb').write(b''.join(out))
