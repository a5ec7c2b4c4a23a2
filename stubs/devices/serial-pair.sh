#!/bin/bash
# Stand-in for a serial cable: makes a pseudo-terminal pair with socat (Debian package "socat").
# Usage: stubs/devices/serial-pair.sh N   -> /tmp/obvatia/comN (the program's COM port N)
#                                            /tmp/obvatia/comN-dev (the device stand-in's end)
# Start the program with -Dobvatia.comN=/tmp/obvatia/comN. Stops with Ctrl-C.
set -e
n=${1:?COM port number}
mkdir -p /tmp/obvatia
exec socat pty,raw,echo=0,link=/tmp/obvatia/com$n pty,raw,echo=0,link=/tmp/obvatia/com$n-dev
