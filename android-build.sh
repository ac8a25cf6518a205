#!/bin/bash
# Run by Maven in generate-sources: puts the AARs' classes into target/classes, links the resources with
# Debian's aapt2 into target/resources.ap_, compiles the R classes and tells Robolectric where both are.
set -e
cd target
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
res= packages=
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf $dir && unzip -qo $aar -d $dir
  for jar in $dir/classes.jar $dir/libs/*.jar; do [ ! -f $jar ] || unzip -qo $jar -d classes; done
  packages=$packages:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)
  if [ -d $dir/res ]; then
    # Android 10's framework-res lacks android:lStar (API 31).
    grep -rl 'android:lStar' $dir/res | xargs -r sed -i '/android:lStar/d'
    $aapt2 compile --dir $dir/res -o $dir.zip
    res="$res -R $dir.zip"
  fi
done
rm -rf r-src && mkdir r-src
$aapt2 link -o resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  --auto-add-overlay $res --java r-src --extra-packages $(echo ${packages#:} | tr : '\n' | sort -u | paste -sd:)
javac -nowarn -d classes $(find r-src -name R.java)
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenvotec.app\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
