#!/bin/sh -e
# Links the resources with Debian's aapt2 under R.java's ids, then runs the tests with Maven.
mvn -q dependency:copy-dependencies
cd target
awk '/ class /{t=$5}/ int /{n=$4;if(t=="style"){sub(/Base_/,"Base.",n);sub(/Theme_/,"Theme.",n)}printf "com.ralnerex.science31990:%s/%s = 0x%x\n",t,n,$6}' ../src/main/java/com/ralnerex/science31990/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --stable-ids ids.txt -o app.apk res.zip
mkdir -p test-classes
cd test-classes
jar xf ../dependency/monitor-*.aar classes.jar
jar xf classes.jar
rm classes.jar
cd ../..
mvn -q test "$@"
