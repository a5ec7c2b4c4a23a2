#!/bin/sh
# Starts a main class of the build from the project folder, e.g.
#   ./start.sh standin.appserver.Main
#   ./start.sh obvatia.ts.pwb.TSAppSoilReceiving -VERSION=dev
# The first run builds the classes and writes the library class path to target/classpath.txt.
cd "$(dirname "$0")"
if [ ! -f target/classpath.txt ] || [ ! -d target/classes ]; then
	mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt || exit 1
fi
exec java --add-opens java.base/java.lang=ALL-UNNAMED -cp "target/classes:$(cat target/classpath.txt)" "$@"
