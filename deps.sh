# Puts the Android libraries into target/classes; aapt makes R and target/r.apk.
set -e
a=(
    androidx.{activity:activity{,-compose}:1.9.3,arch.core:core-runtime:2.2.0,compose.{animation:animation{,-core},foundation:foundation{,-layout},material:material-{icons-core,ripple},runtime:runtime{,-saveable},ui:ui{,-geometry,-graphics,-text,-unit,-util,-test,-test-junit4}}-android:1.7.6,compose.material3:material3-android:1.3.1,core:core{,-ktx}:1.13.1,customview:customview-poolingcontainer:1.0.0,emoji2:emoji2:1.3.0,lifecycle:lifecycle-{{runtime{,-compose},viewmodel{,-compose}}-android,viewmodel-savedstate}:2.8.7,navigation:navigation-{common,compose,runtime}:2.8.5,savedstate:savedstate:1.2.1,test{:{core:1.5.0,monitor:1.8.0},.espresso:espresso-{core:3.5.0,idling-resource:3.7.0},.ext:junit:1.1.5},tracing:tracing:1.1.0}:aar
    {androidx.{arch.core:core-common:2.2.0,collection:collection-jvm:1.4.4,lifecycle:lifecycle-common-jvm:2.8.7},org.{jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.9.0,hamcrest:hamcrest:2.2}}:jar
)
mkdir -p target && cd target
items=$(printf '<artifactItem><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></artifactItem>' ${a[@]//:/ })
echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>y</artifactId><version>1</version><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><configuration><artifactItems>$items</artifactItems></configuration></plugin></plugins></build></project>" >d.xml
mvn -q -B -f d.xml dependency:copy -DoutputDirectory=a
cd a
for f in *.aar; do unzip -qod $f.d $f; done
for j in */classes.jar *.jar; do unzip -qod ../classes $j; done
# This aapt reads neither <id name=...> nor android:lStar (framework-res is older than androidx.core).
sed -i 's/<id /<item type="id" /;/android:lStar/d' */res/v*/*
aapt p -fm --auto-add-overlay -M ../../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -J . -F ../r.apk --extra-packages $(grep -ohP 'package="\K[^"]*' */A* | tr \\n :) $(printf ' -S %s' */res)
javac -d ../classes $(find -name R.java)
