#!/bin/sh
set -e
mkdir -p target/test-classes
# Pack the resources with R.java's ids, as aapt2's stable-ids lines.
awk '/class/{t=$5} / int /{sub(";","");printf "com.ralnerex.science17667:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science17667/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
(cd target && jar xf dependency/monitor-1.8.0.aar classes.jar)
(cd target/test-classes && jar xf ../classes.jar)
mvn test
