#!/bin/sh
set -e
for a in com.facebook.react:react-android:0.74.5:aar:release androidx.test:monitor:1.7.2:aar; do
  n=$(echo $a | cut -d: -f2)
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib
  cd lib && jar xf $n-*.aar classes.jar && mv classes.jar $n.jar && cd ..
done
mvn test
