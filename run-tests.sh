#!/usr/bin/env bash
# Builds the app and runs all its tests under Robolectric. Installs Debian's aapt and framework-res.apk
# when they are missing. Extra arguments go to Maven, e.g. ./run-tests.sh -Dtest=AppStartTest
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res
fi

# javac and the tests run on JDK 25 (the served flexible-adapter classes are Java 21); Maven and kotlinc on JDK 17
JDK25=$(ls -d /usr/lib/jvm/temurin-25* /usr/lib/jvm/*-25-* 2>/dev/null | head -1)
[ -n "$JDK25" ] || { echo "no JDK 25 under /usr/lib/jvm" >&2; exit 1; }
JDK17=$(ls -d /usr/lib/jvm/java-17-openjdk-* 2>/dev/null | head -1)
[ -n "$JDK17" ] && export JAVA_HOME="$JDK17"

exec mvn -B test -Djdk25.home="$JDK25" "$@"
