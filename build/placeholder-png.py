#!/usr/bin/env python3
"""Writes a small solid-colour PNG: placeholder-png.py FILE RRGGBB [SIZE]."""
import struct
import sys
import zlib


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)


def main():
    path, colour = sys.argv[1], bytes.fromhex(sys.argv[2])
    size = int(sys.argv[3]) if len(sys.argv) > 3 else 48
    rows = b"".join(b"\0" + colour * size for _ in range(size))
    png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
    png += chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b"")
    with open(path, "wb") as f:
        f.write(png)


if __name__ == "__main__":
    main()
