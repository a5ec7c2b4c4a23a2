#!/bin/sh
# Stand-in for the digital output card of a bag transfer conveyor (driven by obvatia.util.ABSConveyerBelt).
# Arguments: number of cards, card, port, channel, pulse length in ms. Records each pulse in conveyerbelt.log beside it.
echo "$(date '+%Y-%m-%d %H:%M:%S') cards=$1 card=$2 port=$3 channel=$4 pulse=$5ms" >> "$(dirname "$0")/conveyerbelt.log"
