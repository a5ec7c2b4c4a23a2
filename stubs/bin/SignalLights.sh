#!/bin/sh
# Stand-in for the signal lights of a scan station (driven by obvatia.util.ABSLights).
# Argument: ACCEPTED, REJECTED or OFF. Records each state, one a line, in signallights.log beside it.
echo "$(date '+%Y-%m-%d %H:%M:%S') $1" >> "$(dirname "$0")/signallights.log"
